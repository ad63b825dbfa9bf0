/*
 * Opens the time range dialog when a touch on the view ends, at most once per second. Its show and
 * dismiss callbacks rotate the arrow through GoodsTimeRangeExpand and GoodsTimeRangeCollapse, and
 * its result goes to GoodsTimeRangeRangeSelected.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import kotlin.jvm.internal.Ref

class GoodsTimeRangeTouchListener(
    private val lastClickTime: Ref.LongRef,
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // lastClickTime is a Ref.LongRef, so any listener given the same ref shares one window.
        // With the last open at 5000 ms, a release at 6000 ms is ignored because the test is
        // strictly greater, and one at 6001 ms opens the dialog.
        if (event.action == MotionEvent.ACTION_UP
            && SystemClock.elapsedRealtime() - lastClickTime.element > 1000L
        ) {
            lastClickTime.element = SystemClock.elapsedRealtime()

            v.context.showTimeRangeDialog(
                minYearValue = 2021,
                isCurrentDate = true,
                isAfterLimited = true,
                onShow = GoodsTimeRangeExpand(binding),
                onDismiss = GoodsTimeRangeCollapse(binding),
                onResult = GoodsTimeRangeRangeSelected(binding, activity)
            )
        }
        // Returning true consumes every event, including the ignored ones, so the view's own click
        // handling never receives them.
        return true
    }

}
