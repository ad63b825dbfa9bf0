/*
 * Matches phone and landline number strings against anchored patterns and masks the middle digits
 * of a phone number; null input gives false or an empty string.
 */
package com.zenmevel.common.helper

/**
 * 号码校验与脱敏
 */
object RegexUtil {

    /** 手机 11 位，或座机：区号 3-4 位（可带 -）+ 7-8 位号码 */
    private val TEL = Regex("^(1\\d{10}|(0\\d{2,3}-?)?\\d{7,8})$")

    /** 虚拟运营商号段 */
    private val VIRTUAL = Regex("^1(70|71|62|65|67)\\d{8}$")

    /**
     * 手机号中间四位替换为 *，如 138****1234；不足 11 位原样返回
     */
    fun phoneReplaceWithStar(phone: String?): String {
        // Only the length is checked. "13812345678" becomes "138****5678", and any longer string
        // has its indices 3 to 6 replaced and keeps the rest of its tail.
        if (phone.isNullOrEmpty() || phone.length < 11) return phone.orEmpty()
        return phone.replaceRange(3, 7, "****")
    }

    fun isTel(text: CharSequence?): Boolean = text != null && TEL.matches(text)

    fun isVirtual(text: CharSequence?): Boolean = text != null && VIRTUAL.matches(text)
}

@JvmName("phoneReplaceWithStarExt")
fun String?.phoneReplaceWithStar(): String = RegexUtil.phoneReplaceWithStar(this)
