/*
 * Click consumer that dismisses the given StockDialog first, then runs onCancel, in the same order
 * as the inline cancel handler.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

/**
 * 取消点击
 */
private class StockDialogCancelConsumer(
    private val view: View,
    private val dialog: StockDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        dialog.dismiss()
        onCancel()
    }
}
