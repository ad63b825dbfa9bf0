/*
 * Runs after a print succeeds. It marks the printed row in place instead of reloading the whole
 * list.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.model.OrderFooter

// 打印回调
internal class PrintOrderCallback(
    private val activity: ReportDeliverActivity,
    private val index: Int
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        activity.showToast("订单打印成功！")
        // The row is found by matching position to index. If no OrderFooter has that position, the
        // cast below fails on null.
        val temp = activity.mList.find { i ->
            i is OrderFooter && i.position == index
        }
        (temp as OrderFooter).run {
            printStatus = "confirmed"
            // Clearing hint_btn2 hides button 2 whenever DeliverHint2Setup next binds this row.
            hint_btn2 = ""
        }
        activity.mAdapter.notifyDataSetChanged()
    }

}
