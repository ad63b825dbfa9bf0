/*
 * On each accepted event, asks for confirmation, then requests a print for the shipping number in
 * mShippingSn and shows a toast on success; a null or empty number opens no dialog.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

class PrintShippingClickConsumer<T>(
    private val view: View,
    private val activity: DeliverDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val text = activity.mShippingSn
        if (!text.isNullOrEmpty()) {
            // The number is read before the dialog opens, and the request is built only inside the
            // dialog's callback.
            activity.showHintDialog("运单打印", "确定要打印该运单吗？") {
                activity.viewModel.operateOrder(
                    "http://backend.example/weex/member/shipping/print.jhtml",
                    text,
                    false
                ).bindLifeCycle(activity.lifecycleOwner)
                    .subscribeBySuccess(event = activity.viewModel, onSuccess = {
                        activity.showToast("订单打印成功！")
                    })
            }
        }
    }
}
