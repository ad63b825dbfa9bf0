/*
 * Callback on a TextView and a string array that does nothing.
 */
package com.bravetec.sbl.other

import android.widget.TextView

internal object CupboardNoopTwoArgs : (TextView, Array<String>) -> Unit {
    override fun invoke(p1: TextView, p2: Array<String>) {}
}
