/*
 * Scrolls continuously by posting a Runnable that reschedules itself every DELAY_MS; the running
 * flag and the pending post together decide whether the next step happens.
 */
package com.zenmevel.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that keeps scrolling its rows upward once startRoll() is called, until
 * stopRoll() or it is detached.
 */
class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var running = false

    private val rollTask = object : Runnable {
        override fun run() {
            if (!running) return
            // 2px every 16ms is about 125px a second; RecyclerView applies only the axis its
            // layout manager can scroll.
            scrollBy(STEP_PX, STEP_PX)
            postDelayed(this, DELAY_MS)
        }
    }

    fun startRoll() {
        // Stopping first removes any pending post, so repeated startRoll calls never run two loops
        // at once.
        if (running) stopRoll()
        running = true
        postDelayed(rollTask, DELAY_MS)
    }

    fun stopRoll() {
        running = false
        removeCallbacks(rollTask)
    }

    override fun onDetachedFromWindow() {
        stopRoll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val DELAY_MS = 16L
    }
}
