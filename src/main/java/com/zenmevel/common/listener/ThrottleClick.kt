/*
 * Drops clicks that arrive within timeout milliseconds of the last accepted click and forwards the
 * rest to onNext.
 */
package com.zenmevel.common.listener

import android.os.SystemClock
import android.view.View

/**
 * 点击事件一定时间内不能重复触发的监听器
 *
 * 防止非正常的重复点击
 */
internal class ThrottleClick(
    private val timeout: Long,
    private val onNext: (view: View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // The comparison is strict, so with a timeout of 200, a click exactly 200 ms after the
        // last accepted one is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime > timeout) {
            onNext(v)
            // The time is read after onNext returns, so the handler's run time extends the blocked
            // window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
