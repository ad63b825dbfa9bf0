/*
 * Consumer that copies the activity's receive address to the clipboard and confirms with a toast.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.helper.ClipboardUtil
import io.reactivex.rxjava3.functions.Consumer

class CopyAddressLongClick(
    private val view: View,
    private val activity: OrderDetailActivity,
) : Consumer<kotlin.Unit> {
    /**
     * mReceiveAdress is read on each call, so the latest address is used.
     */
    override fun accept(t: kotlin.Unit) = activity.mReceiveAdress.let {
        // A null or empty address skips both the copy and the toast.
        if (!it.isNullOrEmpty()) {
            ClipboardUtil.copyStringToClip(activity, it)
            activity.showToast("地址复制成功！")
        }
    }
}
