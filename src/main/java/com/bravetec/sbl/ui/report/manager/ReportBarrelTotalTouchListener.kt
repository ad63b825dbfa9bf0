/*
 * Opens the time-range dialog for the total report when a touch ends on the view. Repeated taps
 * are throttled through a LongRef that callers can share between instances. While the dialog is
 * showing, the arrow is rotated up; on dismissal it rotates back down. A picked range is handed to
 * ReportBarrelTotalRangePicked, which stores it and reloads the data.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import kotlin.jvm.internal.Ref

class ReportBarrelTotalTouchListener(
    private val lastClickTime: Ref.LongRef,
    private val binding: ContentReportManagerTimeBinding,
    private val reportActivity: ReportBarrelActivity,
) : View.OnTouchListener {

    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // ignore taps within one second of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime.element > 1_000) {
                // Example: with the previous open at 5,000 ms, an ACTION_UP at 5,800 gives 800,
                // which is not over 1,000, so nothing happens; at 6,100 it gives 1,100 and the
                // dialog opens.
                lastClickTime.element = SystemClock.elapsedRealtime()

                // The three callbacks are new instances built for each opening, so they always act
                // on the binding and activity given to this listener.
                view.context.showTimeRangeDialog(
                    2021,
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onShow = ReportBarrelArrowUpAnimation(binding),
                    onDismiss = ReportBarrelArrowDownAnimation(binding),
                    onResult = ReportBarrelTotalRangePicked(binding, reportActivity))
            }
        }
        // Returning true for every event consumes the whole gesture, so the touched view's own
        // click or check handling never runs.
        return true
    }

}
