/*
 * Puts the package's clipboard, bottom-slide and time-formatting extension functions behind object
 * methods and plain top-level functions, so Java callers and code without a receiver can reach
 * them; each call passes its arguments on unchanged and returns the extension's result.
 */
package com.zenmevel.common.helper

import android.content.Context
import android.view.View

/**
 * 对象形式及普通函数形式调用本包的扩展函数
 */
object ClipboardUtil {

    fun copyStringToClip(context: Context, content: String) = context.copyStringToClip(content)
}

object BottomAnimateUtil {

    fun bottomHide(view: View, dpValue: Float) = view.bottomHide(dpValue)

    fun bottomShow(view: View) = view.bottomShow()
}

object TimeHelperExtend {

    fun getTimeString(time: String?) = time.getTimeString()

    fun getTimeString(time: Long?) = time.getTimeString()

    fun toFormat(date: String?, sFormat: String, eFormat: String) = date.toFormat(sFormat, eFormat)

    fun isBefore(start: String?, end: String, format: String) = start.isBefore(end, format)
}

@JvmName("toFormatOf")
fun toFormat(date: String?, sFormat: String, eFormat: String) = date.toFormat(sFormat, eFormat)

@JvmName("getTimeStringOf")
fun getTimeString(time: String?) = time.getTimeString()
