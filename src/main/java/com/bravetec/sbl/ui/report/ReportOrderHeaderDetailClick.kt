/*
 * Opens the order detail for an order header, passing orderSn, a mode and the row position as
 * key-value pairs to goToOrderDetail.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.zenmevel.common.extend.conditionIf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReportOrderHeaderDetailClick(private val activity: ReportOrderActivity,
                                            private val bean: OrderHeader) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail(
            "orderSn" to bean.orderSN,
            "mode" to (bean.status == "unpaid").conditionIf("confirm", ""),
            "index" to bean.position
        )
    }
}
