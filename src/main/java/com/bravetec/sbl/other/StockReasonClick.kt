/*
 * An RxJava consumer that hands the stored reason TextView and reasons array to onSelect on each
 * emission.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

import io.reactivex.rxjava3.functions.Consumer

class StockReasonClick(
        private val view: View,
        private val onSelect: (reasonView: TextView, reasons: Array<String>) -> Unit,
        private val reasonView: TextView,
        private val reasons: Array<String>
) : Consumer<Unit> {

    /**
     * The emitted Unit is ignored, and every call passes the same reasonView and reasons.
     */
    override fun accept(unit: Unit) = onSelect(reasonView, reasons)

}
