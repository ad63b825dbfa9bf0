/*
 * Builds the bind callbacks for OrderActivity's order list rows. Header, goods and footer rows
 * open OrderDetailActivity with orderSn, shippingSn and the row position as "index". Footer
 * buttons take their text from hint_btn1 to hint_btn3, but the tap is chosen by data.status, not
 * by that text. The position is passed along as "index" to each launched screen and OrderActivity
 * call.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader

/*
 * 订单列表各行的显示及点击。按钮文字取自 hint_btn1~3，点击按订单状态操作，与订单详情页的按钮一致
 */

private fun OrderActivity.toDetail(orderSN: String, shippingSn: String, index: Int) = startActivity(
    Intent(this, OrderDetailActivity::class.java).putExtra("orderSn", orderSN).putExtra("shippingSn", shippingSn).putExtra("index", index)
)

fun headerClicked(activity: OrderActivity, data: OrderHeader): (View) -> Unit =
    { activity.toDetail(data.orderSN, data.shippingSn, data.position) }

fun goodsClicked(activity: OrderActivity, data: OrderGoods): (View) -> Unit =
    { activity.toDetail(data.orderSN, data.shippingSn, data.position) }

fun footerClicked(activity: OrderActivity, data: OrderFooter): (View) -> Unit =
    { activity.toDetail(data.orderSN, data.shippingSn, data.position) }

fun goodsImageAction(data: OrderGoods) = ProductThumbnailLoader(data)

/**
 * A null or empty type hides the icon.
 */
fun goodsTypeAction(data: OrderGoods): (ImageView) -> Unit =
    { it.visibility = if (data.type.isNullOrEmpty()) View.GONE else View.VISIBLE }

fun goodsStatusAction(data: OrderGoods): (ImageView) -> Unit =
    { it.visibility = if (data.status.isEmpty()) View.GONE else View.VISIBLE }

// 预计送达时间
fun footerYuAction(data: OrderFooter): (TextView) -> Unit = { it.text = data.estimateDate }

// 配送方式
fun footerPeiAction(data: OrderFooter): (TextView) -> Unit = { it.text = data.shippingMethod }

// 借桶数，有借桶时可查看
fun footerBarrelAction(data: OrderFooter, activity: OrderActivity): (LinearLayout) -> Unit = {
    it.visibility = if (data.borrow > 0) View.VISIBLE else View.GONE
    it.setOnClickListener {
        activity.startActivity(
            Intent(activity, OrderBarrelActivity::class.java).putExtra("orderSn", data.orderSN)
        )
    }
}

/**
 * An empty hint hides the button. A visible button runs its status branch whatever its text says.
 */
private fun Button.footerButton(hint: String, onClick: () -> Unit) {
    text = hint
    visibility = if (hint.isEmpty()) View.GONE else View.VISIBLE
    setOnClickListener { onClick() }
}

fun footerBtn1Action(data: OrderFooter, activity: OrderActivity): (Button) -> Unit = {
    it.footerButton(data.hint_btn1) {
        // "shipped" splits on isShipping: true goes to dummyOrder and false to refuseOrder.
        // Statuses not listed make the tap do nothing.
        when (data.status) {
            "unpaid" -> activity.startActivity(
                Intent(activity, OrderConfirmActivity::class.java)
                    .putExtra("orderSn", data.orderSN).putExtra("index", data.position)
            )
            "unshipped" -> activity.startActivity(
                Intent(activity, OrderShipActivity::class.java)
                    .putExtra("orderSn", data.orderSN).putExtra("index", data.position)
            )
            "shipped" ->
                if (data.isShipping) activity.dummyOrder(data.orderSN, data.position)
                else activity.refuseOrder(data.orderSN, data.position)
            "completed" -> activity.dummyOrder(data.orderSN, data.position)
            "refunding", "returning" -> activity.refundConfirm(data.orderSN, data.position)
        }
    }
}

fun footerBtn2Action(data: OrderFooter, activity: OrderActivity): (Button) -> Unit = {
    it.footerButton(data.hint_btn2) {
        // For a shipped order, DeliverSendActivity opens in "shipped" mode with both order and
        // shipping numbers.
        when (data.status) {
            "unpaid" -> activity.updatePrice(data.orderSN, data.amount, data.position)
            "unshipped", "completed" -> activity.refundOrder(data.orderSN, data.position)
            "shipped" -> activity.startActivity(
                Intent(activity, DeliverSendActivity::class.java).putExtra("mode", "shipped")
                    .putExtra("orderSn", data.orderSN).putExtra("shippingSn", data.shippingSn).putExtra("index", data.position)
            )
            "refunding", "returning" -> activity.revokeOrder(data.orderSN, data.position)
        }
    }
}

fun footerBtn3Action(data: OrderFooter, activity: OrderActivity): (Button) -> Unit = {
    it.footerButton(data.hint_btn3) {
        // Only unpaid and unshipped orders have an action here. For other statuses, a button with
        // a non-empty hint shows but does nothing.
        when (data.status) {
            "unpaid" -> activity.cancelOrder(data.orderSN, data.position)
            "unshipped" -> activity.throwOrder(data.orderSN, data.position)
        }
    }
}
