/*
 * Confirm click consumer for FirstDialog: it dismisses the dialog, then runs the onSure callback,
 * in that order.
 */
package com.bravetec.sbl.other

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * FirstDialogSureClick: 首次弹窗点击确定
 *
 */
class FirstDialogSureClick(
    private val thisOneClick: View,
    private val dialog: FirstDialog,
    private val onSure: () -> Unit
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog.dismiss()
        onSure()
    }

}
