/*
 * Invoked with a rejection reason, sends a multipart request to rptDeliverRet with the order
 * number and reason, ties it to the activity's lifecycle and passes success to
 * RejectOrderSuccessHandler.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

internal class RejectOrderRequest(
    private val activity: ReportOrderDetailActivity,
    private val orderSn: String,
) : (String) -> Unit {
    // it: the rejection reason, sent as the order memo
    override fun invoke(it: String) {
        // params is a vararg of pairs, so the array is spread with *.
        activity.viewModel.requestBind(
            isMultipart = true,
            requestUrl = ReportUrl.baseUrl.rptDeliverRet,
            params = *arrayOf("sn" to orderSn, "memo" to it)
        ).bindLifeCycle(activity.lifecycleOwner)
            .subscribeBySuccess(
                activity.viewModel,
                onSuccess = RejectOrderSuccessHandler(activity),
            )
    }
}
