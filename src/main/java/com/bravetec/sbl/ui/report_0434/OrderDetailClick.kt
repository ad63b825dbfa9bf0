/*
 * Opens the order detail screen for one footer row when its view is clicked, passing that row's
 * order number and position.
 */
package com.bravetec.sbl.ui.report_0434

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.ui.report.other.goToOrderDetail

class OrderDetailClick(
    private val activity: SPReportBuyActivity,
    private val bean: OrderFooter
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail("orderSn" to bean.orderSN, "index" to bean.position)
    }

}
