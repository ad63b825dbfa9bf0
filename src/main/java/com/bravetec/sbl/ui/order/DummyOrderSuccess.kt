/*
 * Success callback for writing off an order, run with the activity and a list index.
 */
package com.bravetec.sbl.ui.order

import com.jeremyliao.liveeventbus.LiveEventBus

class DummyOrderSuccess(
    private val activity: OrderDetailActivity,
    private val index: Int,
) : Function1<String?, Unit> {
    override fun invoke(node: String?) {
        activity.showToast("订单核销成功！")
        // When index is zero or more, it posts a refresh on the orderList bus and resets
        // mOrderIndex to -1. The detail data reloads in both branches.
        if (index > -1) {
            LiveEventBus.get<Any>("orderList").post("refresh")
            activity.mOrderIndex = -1
        }
        activity.getData()
    }
}
