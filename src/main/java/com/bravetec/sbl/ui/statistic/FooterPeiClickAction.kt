/*
 * Click action for an order footer row in the union order list. It opens the order detail screen
 * with the footer's order number as "orderSn".
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.view.View
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.ui.order.OrderDetailActivity

/**
 * 订单底部行：打开订单详情
 */
class FooterPeiClickAction(private val activity: UnionOrderActivity, private val data: OrderFooter) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.startActivity(Intent(activity, OrderDetailActivity::class.java).putExtra("orderSn", data.orderSN))
}
