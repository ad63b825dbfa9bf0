/*
 * Callback taking a TextView, two Views and a string array; it ignores all four.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

internal object CupboardNoopFourArgs : (TextView, View, View, Array<String>) -> Unit {
    override fun invoke(
        p1: TextView, p2: View, p3: View, p4: Array<String>
    ) {
    }
}
