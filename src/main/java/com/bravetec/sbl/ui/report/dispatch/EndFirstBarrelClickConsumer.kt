/*
 * When mBarrelList is empty it shows a failure toast; otherwise it opens the activity's loop
 * dialog.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class EndFirstBarrelClickConsumer(
    private val view: View,
    private val activity: ReportEndFirstActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (activity.mBarrelList.isEmpty()) activity.showToast("获取品牌信息失败！")
        else activity.showLoopDialog()
    }
}
