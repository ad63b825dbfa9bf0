/*
 * Reacts to each emitted Unit event by saving bucket data through the activity, or shows a toast
 * instead when the activity's barrel list is empty.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class OneClickBarrelSaveConsumer(
    private val view: View,
    private val activity: ReportEndFirstActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (activity.mBarrelList.isEmpty()) {
            activity.showToast("获取空桶信息失败，请返回重试")
        } else {
            activity.saveBucketData()
        }
    }

}
