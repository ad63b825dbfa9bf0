/*
 * Select callback that ignores both the name view and the max-count array.
 */
package com.bravetec.sbl.other

import android.widget.TextView

object HsTicketEmptySelect : (TextView, Array<Int>) -> Unit {
    override fun invoke(p1: TextView, p2: Array<Int>) {}
}
