/*
 * Asks the user to approve the current order in a hint dialog and, only after they accept, sends
 * the confirm request through the activity's view model.
 */
package com.bravetec.sbl.ui.report_029

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

class OneClickConfirmOrderConsumer(
    private val view: View,
    private val activity: XAReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val oid = activity.mOrderSn
        if (!oid.isNullOrEmpty()) {
            activity.showHintDialog("确认订单", "确定要审核订单吗？") {
                // The request is tied to the activity's lifecycle owner; on success it shows a
                // toast, posts "confirm" under the "orderModify" key on LiveEventBus, then closes
                // the view.
                activity.viewModel.confirmOrder(oid).bindLifeCycle(activity.lifecycleOwner)
                    .subscribeBySuccess(activity.viewModel, onSuccess = {
                        activity.showToast("订单确认成功！")
                        LiveEventBus.get<Any>("orderModify").post("confirm")
                        activity.finishView()
                    })
            }
        }
    }
}
