/*
 * Copies mReceiveAdress to the clipboard and shows an address-copied toast on each accepted event;
 * a null or empty address is ignored with no feedback.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

class ReceiveAddressCopyConsumer<T>(
    private val view: View,
    private val activity: DeliverDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val text = activity.mReceiveAdress
        if (!text.isNullOrEmpty()) {
            activity.copyStringToClip(text)
            activity.showToast("地址复制成功！")
        }
    }
}
