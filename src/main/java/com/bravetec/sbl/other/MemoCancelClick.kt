/*
 * Handles a throttled click on MemoDialog's cancel button by dismissing the dialog first and then
 * calling onCancel.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class MemoCancelClick(
    private val view: View,
    private val dialog: MemoDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        dialog.dismiss()
        onCancel()
    }
}
