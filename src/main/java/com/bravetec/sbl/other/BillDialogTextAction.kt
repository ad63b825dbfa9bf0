/*
 * A String callback whose invoke accepts the text and ignores it.
 */
package com.bravetec.sbl.other

internal object BillDialogTextAction : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
