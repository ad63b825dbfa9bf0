/*
 * Confirmed print step that sends the print request for the activity's order number through the
 * view model.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

class PrintOrderAction(private val activity: OrderDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.operateOrder(
            "http://app.example/weex/member/order/print.jhtml",
            activity.mOrderSn,
            false
        ).bindLifeCycle(activity.lifecycleOwner)
            .subscribeBySuccess(
                activity.viewModel,
                onSuccess = PrintSuccessToast(activity)
            )
    }
}
