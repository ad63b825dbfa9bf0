/*
 * Context extensions that work on the same file as PreferencesHelper, because they use its
 * PREFERENCE_NAME. They have their own typed put and get, plus object storage as Gson JSON text.
 * That JSON form differs from the Base64 form written by PreferencesHelper.putData.
 */
@file:JvmName("PreferencesUtil")

package com.zenmevel.common.helper

import android.content.Context

import com.google.gson.Gson

/**
 * @功能描述 SharedPreferences 扩展类
 */
fun <T : Any> Context.putValue(key: String, value: T): Boolean {
    val editor = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Long -> editor.putLong(key, value)
        else -> return false
    }
    return editor.commit()
}

fun <T : Any> Context.putSharedData(key: String, value: T) {
    val editor = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    // Any value, primitives included, is stored as its JSON string and written asynchronously with
    // apply.
    editor.putString(key, Gson().toJson(value))
    editor.apply()
}

inline fun <reified T : Any> Context.getValue(key: String, defalutValue: T): T =
    getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).let {
        // As in PreferencesHelper.get, the runtime type of the default picks the getter, and
        // unsupported types return the default unread.
        when (defalutValue) {
            is String -> it.getString(key, defalutValue) as T
            is Int -> it.getInt(key, defalutValue) as T
            is Boolean -> it.getBoolean(key, defalutValue) as T
            is Float -> it.getFloat(key, defalutValue) as T
            is Long -> it.getLong(key, defalutValue) as T
            else -> defalutValue
        }
    }

inline fun <reified T> Context.getSharedData(key: String): T? {
    // A missing key or an empty string returns null before Gson parses the JSON into T's class.
    val s = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "").takeUnless { it.isNullOrEmpty() } ?: return null
    return Gson().fromJson(s, T::class.java)
}

fun Context.hasValue(key: String) = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).contains(key)

/**
 * commit writes synchronously and returns whether the removal was saved.
 */
fun Context.removeValue(key: String): Boolean {
    val editor = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    editor.remove(key)
    return editor.commit()
}

/**
 * Empties the whole shared file, including keys written through PreferencesHelper, and returns the
 * commit result.
 */
fun Context.clearValues(): Boolean {
    val editor = getSharedPreferences(PreferencesHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
    editor.clear()
    return editor.commit()
}
