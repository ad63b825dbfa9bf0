/*
 * After a successful confirmation, shows a toast, posts "confirm" on the "orderModify" bus
 * channel, then calls the activity's finishView.
 */
package com.bravetec.sbl.ui.report

import com.jeremyliao.liveeventbus.LiveEventBus

internal class ConfirmOrderSuccessHandler(
    private val activity: ReportOrderDetailActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("订单确认成功！")
        LiveEventBus.get<Any>("orderModify").post("confirm")

        activity.finishView()
    }
}
