/*
 * Passes each select click to onSelect with the name view and the shared max array, so onSelect
 * can change the confirm limit.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

import io.reactivex.rxjava3.functions.Consumer

class HsTicketSelectClickConsumer(
    private val thisOneClick: View,
    private val onSelect: (TextView, Array<Int>) -> Unit,
    private val tvName: TextView,
    private val mMaxArray: Array<Int>
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        onSelect(tvName, mMaxArray)
    }

}
