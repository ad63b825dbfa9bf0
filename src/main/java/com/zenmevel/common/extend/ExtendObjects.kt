/*
 * Exposes this package's extension functions as plain calls. The objects group them under a holder
 * name, and the top-level functions offer the same calls. Java callers see the top-level ones
 * under their JvmName, such as formatDecimalOf. Every member forwards to the matching extension
 * and adds no logic of its own.
 */
package com.zenmevel.common.extend

import android.content.Context
import android.content.Intent

/**
 * 对象形式及普通函数形式调用本包的扩展函数
 */
object FormatExtend {

    /**
     * Separate Float?, Double? and String? overloads keep the caller's type, so the matching
     * extension is picked. A null value is passed through to it unchanged.
     */
    fun formatDecimal(value: Float?) = value.formatDecimal()

    fun formatDecimal(value: Double?) = value.formatDecimal()

    fun formatDecimal(value: String?) = value.formatDecimal()

    fun formatDecimalWhenHave(value: Float?) = value.formatDecimalWhenHave()

    fun formatDecimalWhenHave(value: Double?) = value.formatDecimalWhenHave()

    fun formatDecimalWhenHave(value: String?) = value.formatDecimalWhenHave()
}

object IntendExtend {

    fun getExtra(intent: Intent?, name: String) = intent.getExtra(name)

    fun makeCall(context: Context, number: String) = context.makeCall(number)
}

object ResourceExtend {

    fun getColorEx(context: Context, id: Int) = context.getColorEx(id)

    fun getByteFromAssets(context: Context, assetName: String) = context.getByteFromAssets(assetName)
}

object StandardExtend {

    /**
     * Both values are evaluated before the choice, unlike an if expression, so side effects in
     * either argument run whatever express is.
     */
    fun <T> conditionIf(express: Boolean, valueT: T, valueF: T): T = if (express) valueT else valueF
}

@JvmName("formatDecimalOf")
fun formatDecimal(value: Float?) = value.formatDecimal()

@JvmName("formatDecimalOf")
fun formatDecimal(value: Double?) = value.formatDecimal()

@JvmName("formatDecimalOf")
fun formatDecimal(value: String?) = value.formatDecimal()

@JvmName("formatDecimalWhenHaveOf")
fun formatDecimalWhenHave(value: Double?) = value.formatDecimalWhenHave()

@JvmName("formatDecimalWhenHaveOf")
fun formatDecimalWhenHave(value: String?) = value.formatDecimalWhenHave()

@JvmName("formatDistanceOf")
fun formatDistance(value: String?) = value.formatDistance()

@JvmName("formatIntegerOf")
fun formatInteger(value: String?) = value.formatInteger()

@JvmName("getColorExOf")
fun getColorEx(context: Context, id: Int) = context.getColorEx(id)

@JvmName("getDrawableExOf")
fun getDrawableEx(context: Context, id: Int) = context.getDrawableEx(id)

@JvmName("getByteFromAssetsOf")
fun getByteFromAssets(context: Context, assetName: String) = context.getByteFromAssets(assetName)

@JvmName("conditionIfExt")
fun <T> Boolean.conditionIf(valueT: T, valueF: T): T = if (this) valueT else valueF

/**
 * Null or text that doesn't parse gives the default. For example, "12" gives 12, while "12.5" and
 * null give 0.
 */
fun String?.toIntOrDefault(default: Int = 0): Int = this?.toIntOrNull() ?: default

fun String?.toDoubleOrDefault(default: Double = 0.0): Double = this?.toDoubleOrNull() ?: default
