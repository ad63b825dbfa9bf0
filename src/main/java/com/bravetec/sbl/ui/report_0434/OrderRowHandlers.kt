/*
 * Row handlers for the purchase order list, each bound to one row bean and the activity. Header
 * and goods rows open order detail with the order number and list position. The first footer
 * button starts delivery for shipped orders, or else rebuilds the order's goods into cart lines
 * for editing. The second cancels through the activity, whose success callback removes the order's
 * rows and refreshes the list and count.
 */
package com.bravetec.sbl.ui.report_0434

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.ReportCarData
import com.bravetec.sbl.ui.report.ReportGoodsActivity
import com.bravetec.sbl.ui.report.ReportOrderRemoveItemFilter
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchFirstActivity
import java.util.concurrent.TimeUnit

// 采购单列表：订单头、商品打开订单详情；"修改"带着该订单的商品回到选货页，"确认收货"进入送达流程；"取消"取消订单

class OrderHeaderClick(private val activity: SPReportBuyActivity, private val bean: OrderHeader) : (View) -> Unit {
    override fun invoke(it: View) = activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position)
}

class OrderGoodsClick(private val activity: SPReportBuyActivity, private val bean: OrderGoods) : (View) -> Unit {
    override fun invoke(it: View) = activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position)
}

class OrderBtn1Handler(private val bean: OrderFooter, private val activity: SPReportBuyActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.hint_btn1
        // An empty label hides the button, so one handler serves footers both with and without
        // this action.
        it.isVisible = bean.hint_btn1.isNotEmpty()
        it.setOnClickListener {
            // Only the status "shipped" goes to the delivery flow, and any other status opens the
            // goods editor.
            if (bean.status == "shipped") {
                activity.startActivity(
                    Intent(activity, SPReportDispatchFirstActivity::class.java)
                        .putExtra("orderSn", bean.orderSN)
                        .putExtra("shipId", bean.id)
                        .putExtra("shippingSn", bean.shippingSn)
                )
            } else {
                // Collects the goods rows that share this footer's position, which belong to the
                // same order, and turns each into a cart line. A null product id becomes an empty
                // string. For example, two goods rows at position 3 give two lines.
                val lines = activity.mList.filterIsInstance<OrderGoods>().filter { it.position == bean.position }
                    .map { ReportCarData(id = it.productId.orEmpty(), input = it.quantity) }
                activity.startActivity(
                    Intent(activity, ReportGoodsActivity::class.java)
                        .putExtra("orderSn", bean.orderSN)
                        .putParcelableArrayListExtra("data", ArrayList(lines))
                )
            }
        }
    }
}

class OrderBtn2Handler(private val bean: OrderFooter, private val activity: SPReportBuyActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.hint_btn2
        it.isVisible = bean.hint_btn2.isNotEmpty()
        // throttleFirst drops further taps within 1000 ms of one that passed, so a double tap
        // sends a single cancel.
        it.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ activity.cancelOrder(bean.orderSN, bean.position) }, { it.printStackTrace() })
    }
}

class CancelOrderSuccess(private val activity: SPReportBuyActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("订单取消成功！")
        // Removes every row the filter matches for this position before notifying the adapter,
        // then shows the empty view if nothing remains and recounts orders.
        activity.mList.removeAll(ReportOrderRemoveItemFilter(index))
        activity.mAdapter.notifyDataSetChanged()
        activity.mBinding.listLayout.emptyLayout.emptyView.isVisible = activity.mList.isEmpty()
        activity.orderCount()
    }
}
