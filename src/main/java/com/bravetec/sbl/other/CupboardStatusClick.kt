/*
 * Relays each click to onStatus with the fixed status TextView and status array; the array is
 * passed by reference, not copied.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

class CupboardStatusClick(
    private val view: View,
    private val onStatus: (
        tvStatus: TextView, statusArr: Array<String>
    ) -> Unit,
    private val tvStatus: TextView,
    private val statusArr: Array<String>
) : Consumer<Unit> {

    override fun accept(t: Unit) = onStatus(tvStatus, statusArr)
}
