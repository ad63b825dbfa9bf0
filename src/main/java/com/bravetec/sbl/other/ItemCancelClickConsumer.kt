/*
 * An RxJava consumer for click events that dismisses the given CupboardItemDialog on each event
 * and only then runs the onCancel callback.
 */
package com.bravetec.sbl.other

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

internal class ItemCancelClickConsumer(
    private val view: View,
    private val dialog: CupboardItemDialog,
    private val onCancel: () -> Unit
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        dialog.dismiss()
        onCancel()
    }
}
