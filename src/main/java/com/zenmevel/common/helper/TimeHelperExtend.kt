/*
 * Null-safe date extensions that delegate parsing and formatting to TimeHelper. Each one returns
 * "" or false for null or empty input.
 */
@file:JvmName("TimeHelperExtendKt")

package com.zenmevel.common.helper

/**
 * <pre>
 *     desc   : 日期扩展工具类
 * </pre>
 */

/**
 * 将 2023-11-11T14:60:00 格式 转换为 2023-11-11 14:60:00 格式
 */
fun String?.toFormatString(
    sFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
    eFormat: String = "yyyy-MM-dd HH:mm:ss",
): String {
    if (this.isNullOrEmpty()) return ""
    // The text is parsed with sFormat into a long, and that value is formatted again with eFormat.
    return TimeHelper.formatGMTUnixTime(TimeHelper.getInstance().stringToLong(sFormat, this), eFormat)
}

/**
 * 将 sFormat 格式的时间字符串转换为 eFormat 格式
 */
fun String?.toFormat(sFormat: String = "yyyy-MM-dd HH:mm:ss", eFormat: String = "yyyy-MM-dd"): String {
    if (this.isNullOrEmpty()) return ""
    return TimeHelper.getInstance().stringToString(sFormat, eFormat, this)
}

/**
 * 将秒值转换为正常时间字符串
 */
fun Long?.getTimeString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    if (this == null) return ""
    return TimeHelper.getInstance().getSecondFormatedDateTime(format, this)
}

/**
 * 将秒值字符串转换为正常时间字符串
 */
fun String?.getTimeString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    if (this.isNullOrEmpty()) return ""
    // Text that is not a number is passed on as 0 seconds.
    return TimeHelper.getInstance().getSecondFormatedDateTime(format, this.toLongOrNull() ?: 0)
}

/**
 * 判断开始时间在结束时间之前
 */
fun String?.isBefore(end: String, format: String = "yyyy-MM-dd"): Boolean {
    // Returns false when either date is empty, without calling TimeHelper.
    if (this.isNullOrEmpty() || end.isEmpty()) return false
    return TimeHelper.getInstance().isBefore(this, end, format)
}
