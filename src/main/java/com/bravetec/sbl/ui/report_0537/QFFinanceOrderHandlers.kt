/*
 * Routes taps on a finance order row's header, goods and footer to the order detail screen, and
 * wires the footer's two action buttons. All three row parts go through one private helper. That
 * helper passes the order number, the row position as "index", and the mode "confirm" only when
 * the status is exactly "unpaid". The first button opens the confirmation screen with the amount
 * and creation time. The second asks the activity to reject the order.
 */
package com.bravetec.sbl.ui.report_0537

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bravetec.sbl.ui.report.other.goToOrderDetail

/** 财务订单列表: 跳转订单详情, 待确认订单以确认模式打开 */
private fun Context.financeOrderDetail(orderSn: String, status: String, index: Int) =
    goToOrderDetail("orderSn" to orderSn, "mode" to (if (status == "unpaid") "confirm" else ""), "index" to index)

fun Context.orderHeaderClickHandler(header: QFOrderHeader) =
    financeOrderDetail(header.orderSN, header.status, header.position)

fun Context.goodsClickHandler(goods: QFOrderGoods) =
    financeOrderDetail(goods.orderSN, goods.status, goods.position)

fun Context.footerClickHandler(footer: QFOrderFooter) =
    financeOrderDetail(footer.orderSN, footer.status, footer.position)

/** 确认: 打开确认订单页 (订单号, 应收金额, 下单时间) */
fun TextView.footerBtn1Handler(footer: QFOrderFooter, activity: QFFinanceOrderActivity) {
    text = footer.hint_btn1
    // An empty hint hides the button, so the label text also decides whether the action is offered
    // at all.
    visibility = if (footer.hint_btn1.isEmpty()) View.GONE else View.VISIBLE
    setOnClickListener {
        activity.startActivity(
            Intent(activity, QFOrderConfirmActivity::class.java)
                .putExtra("orderSn", footer.orderSN)
                .putExtra("amount", footer.amount)
                .putExtra("time", footer.createDate)
        )
    }
}

/** 驳回 */
fun TextView.footerBtn2Handler(footer: QFOrderFooter, activity: QFFinanceOrderActivity) {
    text = footer.hint_btn2
    visibility = if (footer.hint_btn2.isEmpty()) View.GONE else View.VISIBLE
    setOnClickListener { activity.rejectOrder(footer.orderSN) }
}
