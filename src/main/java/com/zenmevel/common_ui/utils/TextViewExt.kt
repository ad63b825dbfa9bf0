package com.zenmevel.common_ui.utils

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenmevel.common.extend.fromHtmlEx
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.R

fun <T : TextView> T.clear() = setText("")

infix fun TextView.fromHtml(text: String) {
    setText(text.fromHtmlEx())
}

fun TextView.setColor(text: String, key: String) {
    // Every occurrence of key is wrapped in the app accent color; key goes into the markup as is,
    // so any HTML characters in it are parsed too.
    val html = text.replace(key,
            "<font color='${context.getColorEx(R.color.colorAccent)}'>$key</font>")
                    .fromHtmlEx()
    setText(html)
}

fun TextView.setColor(text: String, key: String, color: String) {
    val html = text.replace(key,
            "<font color='$color'>$key</font>")
            .fromHtmlEx()
    setText(html)
}

// 将 \uXXXX 形式的编码逐个解析为字符后显示
fun TextView.setUnicodeText(text: String) {
    // Empty input bypasses the loop, which would call substring(2) on it.
    if (text.isEmpty()) {
        setText(text)
    } else {
        val sb = StringBuilder()
        var pos = 0
        var start: Int
        while (pos > -1) {
            start = pos + 2
            pos = text.indexOf("\\u", start)
            sb.append((if (pos == -1) text.substring(start)
            else text.substring(start, pos))
                    .toInt(16)
                    .toChar())
        }
        setText(sb.toString())
    }
}

/**
 * Each side with a nonzero resource gets a square of its size in dp. setCompoundDrawables uses the
 * bounds set here, so without setBounds that drawable would not show. A zero resource leaves that
 * side empty.
 */
fun TextView.setCompoundDrawable(
        @DrawableRes leftDrawable: Int = 0,
        @DrawableRes rightDrawable: Int = 0,
        @DrawableRes topDrawable: Int = 0,
        @DrawableRes bottomDrawable: Int = 0,
        leftSize: Float = 15f,
        rightSize: Float = 15f,
        topSize: Float = 15f,
        bottomSize: Float = 15f
) {
    var left: Drawable? = null
    var top: Drawable? = null
    var right: Drawable? = null
    var bottom: Drawable? = null
    if (leftDrawable != 0) {
        left = context.getDrawableEx(leftDrawable)
        left.setBounds(0,
                0,
                DensityUtil.dp2px(leftSize),
                DensityUtil.dp2px(leftSize))
    }
    if (topDrawable != 0) {
        top = context.getDrawableEx(topDrawable)
        top.setBounds(0,
                0,
                DensityUtil.dp2px(topSize),
                DensityUtil.dp2px(topSize))
    }
    if (rightDrawable != 0) {
        right = context.getDrawableEx(rightDrawable)
        right.setBounds(0,
                0,
                DensityUtil.dp2px(rightSize),
                DensityUtil.dp2px(rightSize))
    }
    if (bottomDrawable != 0) {
        bottom = context.getDrawableEx(bottomDrawable)
        bottom.setBounds(0,
                0,
                DensityUtil.dp2px(bottomSize),
                DensityUtil.dp2px(bottomSize))
    }
    setCompoundDrawables(left, top, right, bottom)
}

fun htmlSmall(text: String, key: String): Spanned {
    return text.replace(key,
            "<small>$key</small>")
            .fromHtmlEx()
}

fun htmlSmallColor(text: String, key: String, color: String = "#FF0000"): Spanned {
    return text.replace(key,
            "<font color='$color'><small>$key</small></font>")
            .fromHtmlEx()
}


fun htmlColor(text: String, key: String, color: String = "#22D892"): Spanned {
    return text.replace(key,
            "<font color='$color'>$key</font>")
            .fromHtmlEx()
}
