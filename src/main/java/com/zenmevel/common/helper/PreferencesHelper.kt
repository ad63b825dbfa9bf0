/*
 * Stores and reads values in one private SharedPreferences file, whose name is read from
 * PREFERENCE_NAME on every call. Strings and primitives go through put and get, where the runtime
 * type of the value or default picks the typed editor or getter. Serializable objects go through
 * putData and getData as Base64 text of their Java-serialized bytes. put, remove and clear write
 * synchronously with commit and report success, while putData writes with apply.
 */
package com.zenmevel.common.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

@Suppress("UNCHECKED_CAST")
object PreferencesHelper {

    /**
     * 当期使用的共享存储文件名
     */
    @JvmField
    var PREFERENCE_NAME = "sharedCommon"

    /**
     * PREFERENCE_NAME is a public var, so reassigning it sends later calls to a different file,
     * including the calls made from PreferencesUtil.
     */
    private fun getShared(context: Context) =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * 存储
     * <p>
     * spf.put(this, "audience", "这是verify")
     */
    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun <T : Any> put(context: Context, key: String, value: T): Boolean {
        val editor = getShared(context).edit()
        // Types other than String, Int, Boolean, Float and Long return false before anything is
        // written, so a Double leaves the file unchanged.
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

    /**
     * 把Java 对象使用JDK Serializable接口，通过ObjectOutputStream
     * 序列化获得二进制数据流，再用Base64编码成字符串存储
     */
    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun <T : Serializable> putData(context: Context, key: String, value: T) = try {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(value)
        // The serialized bytes become Base64 text so they can be kept in a string preference.
        // apply queues the write and reports no result.
        val code = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
        val s = String(code, Charsets.UTF_8)
        val editor = getShared(context).edit()
        editor.putString(key, s)
        editor.apply()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    /**
     * 获取值
     * <p>
     * spf.get(this, "audience", "这是verify")
     */
    @JvmStatic
    operator fun <T : Any> get(context: Context, key: String, defalutValue: T): T =
        getShared(context).let {
            // The runtime type of the default chooses the getter; for example, get(ctx, "count",
            // -1) reads getInt("count", -1). For any other type the default is returned without
            // reading the file.
            when (defalutValue) {
                is String -> it.getString(key, defalutValue) as T
                is Int -> it.getInt(key, defalutValue) as T
                is Boolean -> it.getBoolean(key, defalutValue) as T
                is Float -> it.getFloat(key, defalutValue) as T
                is Long -> it.getLong(key, defalutValue) as T
                else -> defalutValue
            }
        }

    /**
     * 反序列化获取值
     */
    @JvmStatic
    fun <T : Serializable> getData(context: Context, key: String): T? = try {
        // A missing key or an empty stored string returns null before any decoding.
        val spValueData = getShared(context).getString(key, "")?.takeUnless { it.isEmpty() } ?: return null
        val map = Base64.decode(spValueData.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        val bais = ByteArrayInputStream(map)
        val ois = ObjectInputStream(bais)
        ois.readObject() as T
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * 是否包含指定key
     */
    @JvmStatic
    fun has(context: Context, key: String) = getShared(context).contains(key)

    /**
     * 移除指定key的值
     */
    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun remove(context: Context, key: String): Boolean {
        val editor = getShared(context).edit()
        editor.remove(key)
        return editor.commit()
    }

    /**
     * 清除所有数据
     */
    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun clear(context: Context): Boolean {
        val editor = getShared(context).edit()
        editor.clear()
        return editor.commit()
    }

}
