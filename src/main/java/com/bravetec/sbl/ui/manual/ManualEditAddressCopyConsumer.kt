/*
 * Rx click consumer that copies the activity's receiver address to the clipboard and then shows a
 * success toast.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.zenmevel.common.helper.copyStringToClip

import io.reactivex.rxjava3.functions.Consumer

class ManualEditAddressCopyConsumer(private val view: View, private val activity: ManualEditActivity) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.mReceiveAdress.let { str ->
            if (!str.isNullOrEmpty()) {
                activity.copyStringToClip(str)
                activity.showToast("地址复制成功！")
            }
        }
    }
}
