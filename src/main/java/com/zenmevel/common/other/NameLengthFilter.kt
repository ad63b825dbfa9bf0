/*
 * Caps an edit field's total length by trimming each insertion to the room that is left.
 */
package com.zenmevel.common.other

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入内容最多 max 个字符，超出部分被截掉
 */
class NameLengthFilter(private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Room left after the replaced span: with max 10, a dest length of 8 and 2 chars being
        // replaced, keep is 10 - 6 = 4. Returning null accepts the input as it is, and "" drops
        // it.
        val keep = max - (dest.length - (dend - dstart))
        return when {
            keep <= 0 -> ""
            keep >= end - start -> null
            else -> source.subSequence(start, start + keep)
        }
    }
}
