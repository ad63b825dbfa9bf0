/*
 * Same copy as the long-press handler: puts the activity's order number on the clipboard with a
 * toast, skipping null or empty numbers.
 */
package com.bravetec.sbl.ui.report_029

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

class OneClickCopyOrderSnConsumer(
    private val view: View,
    private val activity: XAReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val no = activity.mOrderSn
        if (!no.isNullOrEmpty()) {
            activity.copyStringToClip(no)
            activity.showToast("订单编号复制成功！")
        }
    }
}
