/*
 * Binds a property, or a one-off read through Context.get, to a SharedPreferences key via
 * PreferencesHelper; every read and write goes straight to PreferencesHelper.
 */
package com.zenmevel.common.helper

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以 SharedPreferences 中 key 的值为属性值
 */
class PreferenceDelegate<T : Any>(
    private val context: Context,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    /**
     * thisRef and property are ignored and only the key given at construction decides what is read
     * or stored, so two properties with one key share a value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = PreferencesHelper[context, key, default]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        PreferencesHelper.put(context, key, value)
    }
}

/**
 * 读取 SharedPreferences 中 key 的值
 */
fun <T : Any> Context.get(key: String, default: T): T = PreferencesHelper[this, key, default]

fun Context.setLogin(login: Boolean) {
    isLogin = login
}
