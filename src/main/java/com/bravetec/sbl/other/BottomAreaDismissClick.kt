/*
 * Rx click Consumer that dismisses the given BottomAreaDialog on each emitted click and does
 * nothing else.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class BottomAreaDismissClick(private val view: View, private val dialog: BottomAreaDialog) : Consumer<Unit> {
    override fun accept(it: Unit) {
        dialog.dismiss()
    }
}
