/*
 * Converts dp and sp to rounded pixels from the system display metrics, and reads the screen width
 * and the status bar height.
 */
package com.zenmevel.common.helper

import android.content.Context
import android.content.res.Resources

/**
 * 尺寸换算，dp/sp 按系统屏幕密度换算
 */
object DensityUtil {

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
     * 2.75 is 27.5, which becomes 28.
     */
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(spValue: Float): Int = (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

fun dp2px(dpValue: Float): Int = DensityUtil.dp2px(dpValue)

/**
 * This extension and the top-level dp2px would both compile to a static dp2px(float) in this
 * file's class, so this one gets another JVM name.
 */
@JvmName("dp2pxExt")
fun Float.dp2px(): Int = DensityUtil.dp2px(this)

@JvmName("sp2pxExt")
fun Float.sp2px(): Int = DensityUtil.sp2px(this)
