/*
 * A function object taking two text views and a string list, ignoring all three and doing nothing.
 */
package com.bravetec.sbl.other

import android.widget.TextView

internal object CupboardItemEmptySelect : (TextView, TextView, ArrayList<String>) -> Unit {
    override fun invoke(p1: TextView, p2: TextView, p3: ArrayList<String>) {}
}
