/*
 * Six-string callback that does nothing, for when a selection needs no handling.
 */
package com.bravetec.sbl.other

object AreaEmptySelect : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        p1: String, p2: String, p3: String, p4: String, p5: String, p6: String
    ) {
    }
}
