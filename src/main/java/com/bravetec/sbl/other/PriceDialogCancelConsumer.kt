/*
 * Cancel-click handler for a price dialog that dismisses the dialog first and then runs onCancel.
 */
package com.bravetec.sbl.other

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class PriceDialogCancelConsumer(
    private val view: View,
    private val dialog: PriceDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog.dismiss()
        onCancel()
    }

}
