/*
 * On each click that passes, dismisses the cupboard dialog first and then runs the cancel
 * callback.
 */
package com.bravetec.sbl.other

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class CupboardCancelClick(
    private val view: View,
    private val dialog: CupboardDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        dialog.dismiss()
        onCancel()
    }
}
