/*
 * Opens the order detail screen from a footer tap. It passes the order number, the position as
 * index, and a mode picked through conditionIf from whether the status is unpaid.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View

import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.ui.report_0537.QFOrderFooter
import com.zenmevel.common.extend.conditionIf

// 跳转详情
class FooterDetailClick(
    private val activity: CQOfficeOrderActivity,
    private val footer: QFOrderFooter
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail(
            "orderSn" to footer.orderSN,
            "mode" to (footer.status == "unpaid").conditionIf("confirm", ""),
            "index" to footer.position
        )
    }

}
