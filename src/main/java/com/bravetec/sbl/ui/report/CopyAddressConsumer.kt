/*
 * An RxJava consumer that copies the activity's receive address to the clipboard and then confirms
 * with a toast.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.zenmevel.common.helper.ClipboardUtil
import io.reactivex.rxjava3.functions.Consumer

class CopyAddressConsumer(
    private val view: View,
    private val activity: ReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val address = activity.mReceiveAdress
        // A null or empty address leaves the clipboard untouched and shows no toast.
        if (!address.isNullOrEmpty()) {
            ClipboardUtil.copyStringToClip(activity, address)
            activity.showToast("地址复制成功！")
        }
    }
}
