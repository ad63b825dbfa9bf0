/*
 * Wires the taps of the purchase-order list. Every row finds its order through the position shared
 * by its header, goods and footer, and a successful cancel ends in cancelOrderSuccess.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.ReportCarData
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import io.reactivex.rxjava3.functions.Consumer

// 采购单列表：订单头、商品打开订单详情；"修改"带着该订单的商品回到选货页；"取消"取消订单

fun headerClick(activity: ReportBuyActivity, bean: OrderHeader): (View) -> Unit =
    { activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position) }

fun contentClick(activity: ReportBuyActivity, bean: OrderGoods): (View) -> Unit =
    { activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position) }

/**
 * Label and visibility both come from hint_btn1, and the tap does not check the status.
 */
fun TextView.footerBtn1(bean: OrderFooter, activity: ReportBuyActivity) {
    text = bean.hint_btn1
    isVisible = bean.hint_btn1.isNotEmpty()
    setOnClickListener {
        // Collects this order's goods rows. For example, two goods at position 2 give two
        // ReportCarData lines, and a null productId becomes an empty id.
        val lines = activity.mList.filterIsInstance<OrderGoods>().filter { it.position == bean.position }
            .map { ReportCarData(id = it.productId.orEmpty(), input = it.quantity) }
        activity.startActivity(
            Intent(activity, ReportGoodsActivity::class.java)
                .putExtra("orderSn", bean.orderSN)
                .putParcelableArrayListExtra("data", ArrayList(lines))
        )
    }
}

internal class ReportBuyFooterClickConsumer(
    private val view: TextView,
    private val activity: ReportBuyActivity,
    private val bean: OrderFooter
) : Consumer<Unit> {
    /**
     * Each emitted click cancels this footer's order.
     */
    override fun accept(it: Unit) = activity.cancelOrder(bean.orderSN, bean.position)
}

/**
 * Removes the rows that ReportOrderRemoveItemFilter matches for index before notifying, so the
 * empty view and orderCount see the shortened list.
 */
fun cancelOrderSuccess(activity: ReportBuyActivity, index: Int): (String) -> Unit = {
    activity.showToast("订单取消成功！")
    activity.mList.removeAll(ReportOrderRemoveItemFilter(index))
    activity.mAdapter.notifyDataSetChanged()
    activity.mBinding.listLayout.emptyLayout.emptyView.isVisible = activity.mList.isEmpty()
    activity.orderCount()
}
