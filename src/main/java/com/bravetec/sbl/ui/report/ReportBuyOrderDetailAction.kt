/*
 * Opens the order detail screen for the footer's order, passing orderSN under "orderSn" and the
 * footer's list position under "index".
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.ui.report.other.goToOrderDetail

class ReportBuyOrderDetailAction(private val activity: ReportBuyActivity,
                                 private val bean: OrderFooter) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position)
    }

}
