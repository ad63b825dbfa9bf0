/*
 * Six-string callback that returns at once without using any argument.
 */
package com.bravetec.sbl.other

internal object CupboardNoopSixArgs : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        p1: String, p2: String, p3: String, p4: String, p5: String, p6: String
    ) {
    }
}
