/*
 * After a successful rejection, shows a toast, posts the same "confirm" value on "orderModify"
 * that a confirmation does, then calls finishView.
 */
package com.bravetec.sbl.ui.report

import com.jeremyliao.liveeventbus.LiveEventBus

internal class RejectOrderSuccessHandler(
    private val activity: ReportOrderDetailActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("订单驳回成功！")
        LiveEventBus.get<Any>("orderModify").post("confirm")

        activity.finishView()
    }
}
