/*
 * Click consumer for an OfflinePopup option. It reports index 0 to onSelect and dismisses the
 * popup only after the callback returns.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class OfflineOptionZeroClick(
    private val view: View,
    private val onSelect: (Int) -> Unit,
    private val popup: OfflinePopup
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        onSelect(0)
        popup.dismiss()
    }
}
