/*
 * An RxJava Consumer for click events: each accepted Unit is ignored, and the same stored TextView
 * and Int array are passed to onSelect on every call.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

class TicketSelectClick<T : Any>(
    private val view: View, private val onSelect: Function2<TextView, Array<Int>, Unit>,
    private val tvName: TextView, private val maxArray: Array<Int>
) : Consumer<Unit> {
    override fun accept(it: Unit): Unit {
        onSelect.invoke(tvName, maxArray)
    }
}
