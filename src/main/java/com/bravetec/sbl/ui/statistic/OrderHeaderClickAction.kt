/*
 * Click action for an order header row in the union order list. It opens the order detail screen
 * with the header's order number as "orderSn".
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.view.View
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.order.OrderDetailActivity

/**
 * 订单标题行：打开订单详情
 */
class OrderHeaderClickAction(private val activity: UnionOrderActivity, private val data: OrderHeader) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.startActivity(Intent(activity, OrderDetailActivity::class.java).putExtra("orderSn", data.orderSN))
}
