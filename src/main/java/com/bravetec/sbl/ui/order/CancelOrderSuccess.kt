/*
 * Success callback for cancelling an order, run with the activity and a list index.
 */
package com.bravetec.sbl.ui.order

import com.jeremyliao.liveeventbus.LiveEventBus

class CancelOrderSuccess(
    private val activity: OrderDetailActivity,
    private val index: Int,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        activity.showToast("取消订单成功！")
        // The toast shows first. A refresh is posted to the orderList bus only when index is zero
        // or more. The detail data reloads in every case.
        if (index > -1) LiveEventBus.get<Any>("orderList").post("refresh")
        activity.getData()
    }
}
