/*
 * On each event, shows the order log dialog with the activity's mLogList; a null or empty list
 * means no dialog opens.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.other.showOrderLogDialog
import io.reactivex.rxjava3.functions.Consumer

internal class ShowOrderLogConsumer(
    private val view: View,
    private val activity: ReportOrderDetailActivity,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (!activity.mLogList.isNullOrEmpty()) activity.showOrderLogDialog(
            activity.mLogList!!
        )
    }
}
