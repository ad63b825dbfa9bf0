/*
 * Click consumer that dismisses the given ZzTicketDialog first and only then calls onCancel.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class ZzOneClickCancel(
    private val view: View,
    private val dialog: ZzTicketDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        dialog.dismiss()

        onCancel.invoke()
    }
}
