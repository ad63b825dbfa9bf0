/*
 * Save-click consumer that checks the activity's barrel list, then either shows a toast or calls
 * saveBucketData.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class ReportDispatchFirstSaveClickConsumer(private val view: View, private val activity: ReportDispatchFirstActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // An empty list never reaches saveBucketData.
        if (activity.mBarrelList.isEmpty()) {
            activity.showToast("获取空桶信息失败，请返回重试")
        } else {
            activity.saveBucketData()
        }
    }
}
