/*
 * Handles a click item: when the activity's mBarrelList is empty it shows a failure toast,
 * otherwise it opens the loop dialog.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class BarrelClickConsumer(
    private val view: View,
    private val activity: ReportDispatchFirstActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (activity.mBarrelList.isEmpty()) {
            activity.showToast("获取品牌信息失败！")
        }else{
            activity.showLoopDialog()
        }
    }

}
