/*
 * Dismisses the given area dialog whenever a click event reaches this consumer.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class AreaDismissClickConsumer(
    private val thisOneClick: View,
    private val dialog: AreaDialog
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        dialog.dismiss()
    }

}
