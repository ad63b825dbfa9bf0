/*
 * Uses the same finger-lift, once-per-second gate as InTimeRangeTouchListener. Here the dialog
 * gets ReportBarrelOutArrowUpAnimation, OutArrowCloseAnimation and OutRangeSelectedHandler, so a
 * pick updates the out range.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common_ui.utils.showTimeRangeDialog

import kotlin.jvm.internal.Ref

/**
 * 自定义时间选择点击事件监听
 */
class OutTimeRangeTouchListener(private val lastClickTime: Ref.LongRef, private val binding: ContentReportManagerTimeBinding, private val activity: ReportBarrelActivity) : OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The gap is measured from the shared lastClickTime, so a tap accepted by any
                // listener holding the same ref also starts this listener's one-second wait.
                if ((SystemClock.elapsedRealtime() - lastClickTime.element) > 1000) {
                    lastClickTime.element = SystemClock.elapsedRealtime()
                    v.context.showTimeRangeDialog(
                        2021, 0, 0, 0, 0, true, false, true,
                        ReportBarrelOutArrowUpAnimation(binding),
                        OutArrowCloseAnimation(binding),
                        OutRangeSelectedHandler(binding, activity))
                }
            }
        }
        // Returning true consumes each event, so the view gets no default touch handling.
        return true
    }
}
