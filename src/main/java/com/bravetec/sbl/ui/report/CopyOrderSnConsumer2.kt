/*
 * On each Unit event, copies the activity's current order number to the clipboard and shows a
 * toast.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

internal class CopyOrderSnConsumer2(
    private val view: View,
    private val activity: ReportOrderDetailActivity,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // mOrderSn is read at event time; if it is null or empty, nothing is copied and no toast
        // appears.
        if (!activity.mOrderSn.isNullOrEmpty()) {
            activity.copyStringToClip(activity.mOrderSn!!)
            activity.showToast("订单编号复制成功！")
        }
    }
}
