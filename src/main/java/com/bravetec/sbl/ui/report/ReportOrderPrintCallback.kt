/*
 * After an order prints, shows a success toast, marks that order's footer row confirmed, blanks
 * its two button hints and redraws the list.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.model.OrderFooter

class ReportOrderPrintCallback(
    private val activity: ReportOrderActivity,
    private val index: Int
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        activity.showToast("订单打印成功！")
        // footer item of the printed order
        val data = activity.mList.firstOrNull { item ->
            item is OrderFooter && item.position == index
        } as OrderFooter
        data.printStatus = "confirmed"
        data.hint_btn2 = ""
        data.hint_btn3 = ""
        activity.mAdapter.notifyDataSetChanged()
    }
}
