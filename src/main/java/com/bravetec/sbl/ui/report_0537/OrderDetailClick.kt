/*
 * Opens order detail for this footer's order, passing its order number under "orderSn" and its
 * list position under "index".
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import com.bravetec.sbl.ui.report.other.goToOrderDetail

/** 跳转订单详情 */
class OrderDetailClick(private val activity: QFReportBuyActivity,
                       private val bean: QFOrderFooter) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position)
    }
}
