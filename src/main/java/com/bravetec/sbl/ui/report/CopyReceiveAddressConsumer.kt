/*
 * On each Unit event, copies the activity's receive address to the clipboard and shows a toast.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

internal class CopyReceiveAddressConsumer(
    private val view: View,
    private val activity: ReportOrderDetailActivity,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // mReceiveAdress is read at event time; if it is null or empty, nothing is copied and no
        // toast appears.
        if (!activity.mReceiveAdress.isNullOrEmpty()) {
            activity.copyStringToClip(activity.mReceiveAdress!!)
            activity.showToast("地址复制成功！")
        }
    }
}
