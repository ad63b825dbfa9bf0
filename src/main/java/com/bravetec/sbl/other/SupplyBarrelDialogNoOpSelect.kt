/*
 * A stateless select callback that ignores both the label and the array.
 */
package com.bravetec.sbl.other

import android.widget.TextView

private object SupplyBarrelDialogNoOpSelect : (TextView, Array<String>) -> Unit {
    override fun invoke(p1: TextView, p2: Array<String>) = Unit
}
