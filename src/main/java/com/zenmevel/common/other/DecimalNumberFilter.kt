/*
 * Limits typed input to a non-negative decimal with at most two fractional digits. Returning ""
 * rejects the typed text, and "0." replaces a leading "." or "0".
 */
package com.zenmevel.common.other

import android.text.InputFilter
import android.text.Spanned

class DecimalNumberFilter : InputFilter {

    private val decimalNumber = 2 // 小数位长度

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = source.toString()
        val destText = dest.toString()

        // For the last rule, take dest "12.34" with the cursor at its end: dend is 5 and the dot
        // is at index 2, and 5 - 2 = 3, so the input is rejected. For "12.3" the result is 2, so
        // the input is accepted.
        return when {
            // 判断输入是否为空
            sourceText == "" -> ""

            // 判断整数部分第一位是否为0，并且后面没有小数点
            destText == "0" && sourceText != "." -> ""

            // 判断第一位输入是否为小数点
            sourceText == "." && destText == "" -> "0."

            // 判断第一位输入是否为0
            sourceText == "0" && destText == "" -> "0."

            // 判断是否有小数点，并且小数位是否超过指定的位数
            destText.contains(".") && dend - destText.indexOf(".") >= (decimalNumber + 1) -> ""

            else -> source
        }
    }
}
