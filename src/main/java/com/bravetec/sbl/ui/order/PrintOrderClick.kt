/*
 * Click consumer that asks for confirmation before printing the current order.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common_ui.utils.showHintDialog
import io.reactivex.rxjava3.functions.Consumer

class PrintOrderClick(
    private val view: View,
    private val activity: OrderDetailActivity,
) : Consumer<kotlin.Unit> {
    override fun accept(p1: kotlin.Unit) {
        // An empty order number shows a failure toast instead of the dialog, so this path never
        // sends a print request for an empty number.
        if (activity.mOrderSn.isNotEmpty()) {
            activity.showHintDialog(
                "订单打印",
                "确定要打印该订单吗？",
                onSure = PrintOrderAction(activity)
            )
        } else activity.showToast("订单信息获取失败")
    }
}
