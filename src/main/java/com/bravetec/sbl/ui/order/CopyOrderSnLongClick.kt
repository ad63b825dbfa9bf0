/*
 * Consumer that copies the activity's order number to the clipboard and confirms with a toast.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.helper.ClipboardUtil
import io.reactivex.rxjava3.functions.Consumer

class CopyOrderSnLongClick(
    private val view: View,
    private val activity: OrderDetailActivity,
) : Consumer<kotlin.Unit> {
    /**
     * mOrderSn is read on each call, so the current number is copied.
     */
    override fun accept(t: kotlin.Unit) = activity.mOrderSn.let {
        // An empty order number skips both the copy and the toast.
        if (it.isNotEmpty()) {
            ClipboardUtil.copyStringToClip(activity, it)
            activity.showToast("订单编号复制成功！")
        }
    }
}
