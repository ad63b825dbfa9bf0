/*
 * Opens the time range dialog on a finished touch, at most once per second, passing BucketArrowUp,
 * BucketArrowDown and BucketRangeSelected as callbacks; the shared Ref.LongRef keeps the last
 * accepted tap time across events.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import kotlin.jvm.internal.Ref

class BucketTouchListener(
    private val lastClickTime: Ref.LongRef,
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportDriverDetailActivity
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Ignore repeated taps within one second
        if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClickTime.element > 1000) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            v.context.showTimeRangeDialog(2021, 0, 0, 0, 0, true, false, true, BucketArrowUp(binding), BucketArrowDown(binding), BucketRangeSelected(binding, activity))
        }
        // Returning true consumes every event, so the view's own click or check handling never
        // runs from a touch.
        return true
    }
}
