/*
 * Copies the activity's receive address to the clipboard and shows a success toast, doing nothing
 * when the address is null or empty.
 */
package com.bravetec.sbl.ui.report_029

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

class LongClickCopyAddressConsumer(
    private val view: View,
    private val activity: XAReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val str = activity.mReceiveAdress
        if (!str.isNullOrEmpty()) {
            activity.copyStringToClip(str)
            activity.showToast("地址复制成功！")
        }
    }
}
