/*
 * View extensions that turn clicks, long clicks and touches into RxBinding observables and pass
 * each through throttleFirst. Only the first event in each time window reaches the listener. The
 * returned Disposable is discarded, and errors are only printed.
 */
@file:JvmName("RxBindExtend")

package com.zenmevel.common.extend

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jakewharton.rxbinding4.view.touches

import java.util.concurrent.TimeUnit

/**
 * 防抖动的点击和触摸
 */
inline fun <T : View> T.oneClick(
    duration: Long = 1000L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    crossinline listener: (View) -> Unit
) {
    // With defaults, taps at 0 ms and 300 ms fire once. A tap at 1100 ms fires again.
    this@oneClick.clicks()
        .throttleFirst(duration, unit)
        .subscribe(
            { listener(this@oneClick) },
            { it.printStackTrace() }
        )
}

@SuppressLint("ClickableViewAccessibility")
inline fun <T : View> T.longClick(
    duration: Long = 3000L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    crossinline listener: (View) -> Unit
) {
    // The listener receives this view. Long clicks are throttled to one per 3 seconds by default.
    this@longClick.longClicks()
        .throttleFirst(duration, unit)
        .subscribe({ listener(this) }, { it.printStackTrace() })
}

@SuppressLint("ClickableViewAccessibility")
inline fun <T : View> T.oneTouch(
    duration: Long = 1000L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    crossinline handle: (event: MotionEvent) -> Boolean = { true },
    noinline listener: (event: MotionEvent) -> Unit = {}
) {
    // handle decides per event whether it is consumed and emitted. After throttling, a
    // DOWN-MOVE-UP gesture inside 1000 ms reaches the listener only as its first event.
    this@oneTouch.touches { handle(it) }
        .throttleFirst(duration, unit)
        .subscribe({ listener(it) }, { it.printStackTrace() })
}
