/*
 * Cancel-button click consumer for the manual-entry dialog, plus an error consumer that only
 * prints the stack trace.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

/**
 * 取消点击: closes the dialog, then runs onCancel.
 */
class ManualCancelClick(
    private val view: View,
    private val dialog: ManualDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // The dialog is closed before onCancel runs.
        dialog.dismiss()
        onCancel()
    }
}

object ManualCancelError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
