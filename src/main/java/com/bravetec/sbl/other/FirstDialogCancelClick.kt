/*
 * Cancel click consumer for FirstDialog: it dismisses the dialog, then runs the onCancel callback
 * it was given.
 */
package com.bravetec.sbl.other

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * FirstDialogCancelClick: 首次弹窗点击取消
 *
 */
class FirstDialogCancelClick(
    private val thisOneClick: View,
    private val dialog: FirstDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog.dismiss()
        onCancel()
    }

}
