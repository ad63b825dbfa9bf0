/*
 * On each click, dismisses the ticket dialog first and then runs the caller's cancel callback.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class HsTicketCancelClickConsumer(
    private val thisOneClick: View,
    private val dialog: HsTicketDialog,
    private val onCancel: () -> Unit,
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog.dismiss()
        onCancel()
    }

}
