/*
 * Forwards d, i and e calls to android.util.Log; isDebug is one global switch that any caller can
 * flip, and the one-argument i uses the tag LogcatHelper.
 */
package com.zenmevel.common.helper

import android.util.Log

/**
 * 日志输出，isDebug 为 false 时不输出
 */
object LogcatHelper {

    private const val TAG = "LogcatHelper"

    var isDebug = true

    fun d(tag: String, msg: String) {
        if (isDebug) Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (isDebug) Log.i(tag, msg)
    }

    fun i(msg: String) = i(TAG, msg)

    fun e(tag: String, msg: String) {
        if (isDebug) Log.e(tag, msg)
    }
}
