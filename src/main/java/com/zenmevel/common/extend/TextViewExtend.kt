/*
 * Reads a TextView's text as a number or as a trimmed or case-converted string, falling back to
 * zero or an empty string when the text is empty or unparsable. Also adds a text-appearance setter
 * and an HTML parser that picks the fromHtml overload by SDK level.
 */
@file:JvmName("TextViewExtend")

package com.zenmevel.common.extend

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import java.util.Locale

/**
 * Text that does not parse falls back to 0, so "42" gives 42, but " 42" or "4.2" give 0 because
 * nothing is trimmed first.
 */
fun <T : TextView> T.getTextInt() = text.toString().let {
    if (it.isEmpty()) 0 else it.toIntOrNull() ?: 0
}

fun <T : TextView> T.getTextLong() = text.toString().let {
    if (it.isEmpty()) 0L else it.toLongOrNull() ?: 0L
}

fun <T : TextView> T.getTextFloat() = text.toString().let {
    if (it.isEmpty()) 0F else it.toFloatOrNull() ?: 0F
}

fun <T : TextView> T.getTextDouble() = text.toString().let {
    if (it.isEmpty()) 0.0 else it.toDoubleOrNull() ?: 0.0
}

/**
 * TextView内容
 */
fun <T : TextView> T.getContent() = text.toString().orEmpty()

/**
 * 获取去掉前后空格后文字内容
 */
fun <T : TextView> T.getTextTrim() = text.let {
    if (it.isNullOrEmpty()) "" else it.trim().toString()
}

fun <T : TextView> T.getTextTrimStart() = text.let {
    if (it.isNullOrEmpty()) "" else it.trimStart().toString()
}

fun <T : TextView> T.getTextTrimEnd() = text.let {
    if (it.isNullOrEmpty()) "" else it.trimEnd().toString()
}

fun <T : TextView> T.getTextTrimAll() = text.let {
    // Every whitespace character is removed, interior ones too, so " a b " becomes "ab".
    if (it.isNullOrEmpty()) "" else it.replace(Regex("\\s"), "")
}

fun <T : TextView> T.getTextTrimToUpper() = text.let {
    if (it.isNullOrEmpty()) "" else it.trim().toString().uppercase(Locale.getDefault())
}

fun <T : TextView> T.getTextToUpper() = text.toString().orEmpty().uppercase(Locale.getDefault())

fun <T : TextView> T.getTextToLower() = text.toString().orEmpty().lowercase(Locale.getDefault())

/**
 * 获取文字内容，如果为空值使用默认字符
 */
fun <T : TextView> T.textOrEmpty(default: String = ""): String =
    text.toString().orEmpty().orEmpty(default)

/**
 * Applies the given text appearance to this text view.
 */
fun <T : TextView> T.textAppearance(@StyleRes resId: Int) =
    TextViewCompat.setTextAppearance(this, resId)

/**
 * 兼容处理fromHtml
 */
fun fromHtmlEx(source: String): Spanned =
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
        // From Android N (API 24) the two-argument overload with an explicit mode flag is used,
        // and older versions fall through to the single-argument form.
        Html.fromHtml(source,Html.FROM_HTML_MODE_LEGACY)
    }else{
        Html.fromHtml(source)
    }

/**
 * JvmName keeps this extension's JVM signature apart from the top-level fromHtmlEx(String), since
 * both would otherwise compile to the same static method.
 */
@JvmName("fromHtmlExOf")
fun String.fromHtmlEx(): Spanned = fromHtmlEx(this)
