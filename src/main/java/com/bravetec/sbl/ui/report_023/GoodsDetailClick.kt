/*
 * Opens the order detail screen from a goods row tap. It uses the goods item's own order number
 * and position, and a mode picked through conditionIf from whether its status is unpaid.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View

import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.ui.report_0537.QFOrderGoods
import com.zenmevel.common.extend.conditionIf

// 跳转详情
class GoodsDetailClick(
    private val activity: CQOfficeOrderActivity,
    private val goods: QFOrderGoods
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.goToOrderDetail(
            "orderSn" to goods.orderSN,
            "mode" to (goods.status == "unpaid").conditionIf("confirm", ""),
            "index" to goods.position
        )
    }

}
