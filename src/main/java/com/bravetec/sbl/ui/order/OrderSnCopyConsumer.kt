/*
 * Copies mOrderSn to the clipboard and shows a toast each time it accepts an event; a null or
 * empty order number does nothing.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

class OrderSnCopyConsumer<T>(
    private val view: View,
    private val activity: DeliverDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val text = activity.mOrderSn
        if (!text.isNullOrEmpty()) {
            activity.copyStringToClip(text)
            activity.showToast("订单编号复制成功！")
        }
    }
}
