/*
 * Handles each click emission: when the activity holds goods, it submits them as JSON with the
 * shipping number via the view model, binds the request to the activity's lifecycle and passes
 * success to DispatchSecondSuccessHandler.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.view.View
import com.google.gson.Gson
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

class DispatchSecondClickConsumer<T>(
    private val view: View,
    private val activity: ReportDispatchSecondActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // With an empty list no request is sent; the user only gets a toast.
        if (activity.mList.isEmpty()) {
            activity.showToast("获取商品信息失败，请返回重试")
        } else {
            // Submits the shipping number together with the goods list as JSON
            activity.viewModel.dispatchSecond(
                "sn" to activity.mShippingSn,
                "body" to Gson().toJson(activity.mList)
            )
                .bindLifeCycle(activity.lifecycleOwner)
                .subscribeBySuccess(
                    activity.viewModel,
                    onSuccess = DispatchSecondSuccessHandler(
                        activity
                    )
                )
        }
    }
}
