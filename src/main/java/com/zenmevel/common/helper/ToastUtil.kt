/*
 * Shows short, long or centred toasts at once through objects, Context extensions and a plain
 * function, all of which end in Toast.makeText(...).show().
 */
package com.zenmevel.common.helper

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastUtil {

    fun shortToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    fun longToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}

object ToastHelper {

    /**
     * 屏幕中间显示的 Toast
     */
    fun showCenter(context: Context, msg: String) =
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
}

fun Context.shortToast(msg: String) = ToastUtil.shortToast(this, msg)

fun Context.longToast(msg: String) = ToastUtil.longToast(this, msg)

/**
 * This function and Context.shortToast would both compile to a static shortToast(Context, String)
 * in this file's class, so this one gets another JVM name.
 */
@JvmName("shortToastPlain")
fun shortToast(context: Context, msg: String) = ToastUtil.shortToast(context, msg)
