/*
 * Click action for an order goods row in the union order list. It opens the order detail screen
 * with the goods row's order number as "orderSn".
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.view.View
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.ui.order.OrderDetailActivity

/**
 * 订单商品行：打开订单详情
 */
class GoodsClickAction(private val activity: UnionOrderActivity, private val data: OrderGoods) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.startActivity(Intent(activity, OrderDetailActivity::class.java).putExtra("orderSn", data.orderSN))
}
