/*
 * Writes plain text to the system clipboard and clears it, using the ClipboardManager taken from
 * the receiving Context.
 */
@file:JvmName("ClipboardUtilKt")

package com.zenmevel.common.helper

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

/**
 * 拷贝字符串到剪切板
 *
 * @param content 剪切板内容
 * @param label   ClipData 数据标签
 */
@SuppressLint("NewApi")
fun Context.copyStringToClip(content: String, label: CharSequence = "") {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, content)
    clipboardManager.setPrimaryClip(clip)
}

/**
 * 清理剪贴板
 */
@SuppressLint("NewApi")
fun Context.clearClip() = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    .apply {
        // clearPrimaryClip exists from Android P; older versions overwrite the clip with a
        // plain-text clip whose label and text are null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clearPrimaryClip()
        else setPrimaryClip(ClipData.newPlainText(null, null))
    }
