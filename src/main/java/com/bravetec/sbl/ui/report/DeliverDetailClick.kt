/*
 * Opens the order detail screen for one OrderFooter row, passing a fixed title, the row's orderSN
 * under "orderSn" and its list position under "index".
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.ui.report.other.goToOrderDetail

// 运单跳转
internal class DeliverDetailClick(
    private val activity: ReportDeliverActivity,
    private val bean: OrderFooter
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail(
            "title" to "运单详情",
            "orderSn" to bean.orderSN,
            "index" to bean.position
        )
    }

}
