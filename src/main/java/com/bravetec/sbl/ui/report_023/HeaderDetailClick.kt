/*
 * Opens the order detail screen from a header tap. It passes the header's order number and
 * position, and a mode picked through conditionIf from whether the status is unpaid.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View

import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.ui.report_0537.QFOrderHeader
import com.zenmevel.common.extend.conditionIf

// 跳转详情
class HeaderDetailClick(
    private val activity: CQOfficeOrderActivity,
    private val header: QFOrderHeader
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail(
            "orderSn" to header.orderSN,
            "mode" to (header.status == "unpaid").conditionIf("confirm", ""),
            "index" to header.position
        )
    }

}
