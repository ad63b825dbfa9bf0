/*
 * Does nothing; it matches onSure's (String, String) -> Unit shape and is visible only here.
 */
package com.bravetec.sbl.other

private object ZzTicketNoopSure : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) { }
}
