/*
 * Context and Fragment shortcuts over PreferencesHelper. The readers pass a typed default, and
 * that default picks the stored type. The writers store the String "null" as an empty string.
 * isLogin reads and writes the "isLogin" flag through PreferenceDelegate, with false as the
 * default.
 */
@file:JvmName("PreferenceExtend")

package com.zenmevel.common.helper

import android.content.Context

import androidx.fragment.app.Fragment

/**
 * @功能描述 SharedPreferences 扩展类
 */
fun Context.getString(key: String, default: String = "") =
    PreferencesHelper[this, key, default]

fun Context.getBoolean(key: String) = PreferencesHelper[this, key, false]

fun Context.getInt(key: String, default: Int = -1) = PreferencesHelper[this, key, default]

/**
 * A String equal to "null" is stored as "", so putShared(ctx, "token", "null") writes an empty
 * token. Other values pass through unchanged, and put returns false for types it cannot store.
 */
fun <T : Any> Context.putShared(key: String, value: T) =
    PreferencesHelper.put(this, key, if (value is String && value == "null") "" else value)

/**
 * Writes the same value under every key. With the default "" this blanks each key instead of
 * removing it.
 */
fun Context.clearShared(keys: Array<String>, value: String = "") {
    keys.forEach {
        PreferencesHelper.put(this, it, if (value == "null") "" else value)
    }
}

fun Fragment.getString(key: String, default: String = "") =
    PreferencesHelper[requireContext(), key, default]

fun Fragment.getBoolean(key: String, default: Boolean = false) =
    PreferencesHelper[requireContext(), key, default]

fun Fragment.getInt(key: String, default: Int = -1) =
    PreferencesHelper[requireContext(), key, default]

fun <T : Any> Fragment.putShared(key: String, value: T) =
    PreferencesHelper.put(requireContext(), key, if (value is String && value == "null") "" else value)

/**
 * 是否已登录
 */
var Context.isLogin: Boolean
    get() {
        val isLogin by PreferenceDelegate(this, "isLogin", false)
        return isLogin
    }
    set(value) {
        var isLogin by PreferenceDelegate(this, "isLogin", false)
        isLogin = value
    }
