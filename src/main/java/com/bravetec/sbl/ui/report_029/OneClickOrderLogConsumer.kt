/*
 * Shows the activity's order log list in a dialog when tapped; a null or empty list shows nothing.
 */
package com.bravetec.sbl.ui.report_029

import android.view.View
import com.bravetec.sbl.other.showOrderLogDialog
import io.reactivex.rxjava3.functions.Consumer

class OneClickOrderLogConsumer(
    private val view: View,
    private val activity: XAReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val logList = activity.mLogList
        if (!logList.isNullOrEmpty()) {
            activity.showOrderLogDialog(logList)
        }
    }
}
