@file:JvmName("StringUtil")

package com.zenmevel.common.helper

import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * <pre>
 *     desc   : 字符串扩展工具类
 * </pre>
 */

/**
 * 将字符串转换为Int类型数字，转换失败返回0
 */
val CharSequence?.toInt: Int
    get() {
        // On a null receiver toString() yields "null", which fails toIntOrNull and so also ends as
        // 0; the same holds for the Long, Float and Double getters below.
        val str = this.toString()
        return if (str.isEmpty()) 0 else str.toIntOrNull() ?: 0
    }

/**
 * 将字符串转换为Long类型数字，转换失败返回0
 */
val CharSequence?.toLong: Long
    get() {
        val str = this.toString()
        return if (str.isEmpty()) 0 else str.toLongOrNull() ?: 0
    }

/**
 * 将字符串转换为Float类型数字，转换失败返回0
 */
val CharSequence?.toFloat: Float
    get() {
        val str = this.toString()
        return if (str.isEmpty()) 0f else str.toFloatOrNull() ?: 0f
    }

/**
 * 将字符串转换为Double类型数字，转换失败返回0
 */
val CharSequence?.toDouble: Double
    get() {
        val str = this.toString()
        return if (str.isEmpty()) 0.0 else str.toDoubleOrNull() ?: 0.0
    }

/**
 * 去除字符串两端的空格等无意义字符，包含(全角、半角、不可见空格)
 */
val CharSequence?.trimEdge: String
    get() = if (this.isNullOrEmpty()) "" else this.trim().toString()

/**
 * 去除字符串【前】的空格等无意义字符，包含(全角、半角、不可见空格)
 */
val CharSequence?.trimStart: String
    get() = if (this.isNullOrEmpty()) "" else this.trimStart().toString()

/**
 * 去除字符串【后】的空格等无意义字符，包含(全角、半角、不可见空格)
 */
val CharSequence?.trimEnd: String
    get() = if (this.isNullOrEmpty()) "" else this.trimEnd().toString()

/**
 * 去除字符串里面的所有空白字符，包含换行符、回车符、水平制表符、横向制表符等
 */
val CharSequence?.trimAll: String
    get() = if (this.isNullOrEmpty()) "" else this.replace("\\s".toRegex(), "")

/**
 * 字符串字母大写
 */
val CharSequence?.upperCase: String
    get() = if (this.isNullOrEmpty()) "" else (if (this.isNullOrEmpty()) "" else this.trim().toString()).uppercase(Locale.getDefault())

/**
 * 将字符串转换为Int类型数字，转换失败返回0
 */
val String?.intValue: Int
    get() = if (this.isNullOrEmpty()) 0 else this.toIntOrNull() ?: 0

/**
 * 将字符串转换为Long类型数字，转换失败返回0
 */
val String?.longValue: Long
    get() = if (this.isNullOrEmpty()) 0 else this.toLongOrNull() ?: 0

/**
 * 将字符串转换为Float类型数字，转换失败返回0
 */
val String?.floatValue: Float
    get() = if (this.isNullOrEmpty()) 0f else this.toFloatOrNull() ?: 0f

/**
 * 将字符串转换为Double类型数字，转换失败返回0
 */
val String?.doubleValue: Double
    get() = if (this.isNullOrEmpty()) 0.0 else this.toDoubleOrNull() ?: 0.0

/**
 * 用于字符串转 unicode
 */
fun String?.encodeUnicode(): String {
    if (this.isNullOrEmpty()) return ""
    val builder = StringBuilder()
    this.forEach {
        val hexStr = Integer.toHexString(it.code)
        builder.append("\\u${hexStr.padStart(4, '0')}")
    }
    return builder.toString()
}

/**
 * 用于unicode 转字符串
 */
fun String?.decodeUnicode(): String {
    if (this.isNullOrEmpty()) return ""
    val builder = StringBuilder()
    var prefix = 0
    do {
        val suffix = indexOf("\\u", prefix + 2)
        builder.append(substring(prefix + 2, if (suffix == -1) length else suffix).toInt(16).toChar())
        prefix = suffix
    } while (prefix > -1)
    return builder.toString()
}

/**
 * hex转换成string
 */
fun String?.hexStr2Str(): String {
    if (this.isNullOrEmpty()) return ""
    // Two hex digits make one byte, so an odd trailing digit is left out. Example: "4142" gives
    // 0x41 0x42, which decodes as "AB".
    val result = ByteArray(this.length / 2)
    for (i in result.indices) {
        // A non-hex pair makes toInt(16) throw NumberFormatException.
        result[i] = (this.substring(i * 2, i * 2 + 2).toInt(16) and 0xFF).toByte()
    }
    return String(result, StandardCharsets.UTF_8)
}

/**
 * 反转字符串 step:每隔多少个字符不反转
 */
fun String?.reverse(step: Int = 1): String {
    if (this.isNullOrEmpty()) return ""
    // The string must split into whole blocks of step chars, or the result is "".
    if (this.length % step != 0) return ""
    return if (step == 1) this.reversed()
    else {
        val sb = StringBuilder()
        // Blocks are taken from last to first, and each keeps its inner order. Example: "abcdef"
        // with step 2 gives "efcdab".
        for (i in this.length / step - 1 downTo 0) {
            for (j in 0 until step) {
                sb.append(this[i * step + j])
            }
        }
        sb.toString()
    }
}
