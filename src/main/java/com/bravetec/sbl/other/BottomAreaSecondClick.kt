/*
 * Click Consumer that dismisses the BottomAreaDialog and then passes index 1 to onSelect, so the
 * callback runs after the dialog closes.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class BottomAreaSecondClick(private val view: View, private val dialog: BottomAreaDialog, private val onSelect: (Int) -> Unit) : Consumer<Unit> {
    override fun accept(it: Unit) {
        dialog.dismiss()
        onSelect.invoke(1)
    }
}
