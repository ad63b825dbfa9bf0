/*
 * Invoking it asks the activity's view model to confirm the captured order number, ties the
 * request to the activity's lifecycle and passes success to ConfirmOrderSuccessHandler.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

internal class ConfirmOrderRequest(
    private val activity: ReportOrderDetailActivity,
    private val orderSn: String,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.confirmOrder(orderSn)
            .bindLifeCycle(activity.lifecycleOwner)
            .subscribeBySuccess(
                activity.viewModel,
                onSuccess = ConfirmOrderSuccessHandler(activity),
            )
    }
}
