/*
 * Confirm callback that ignores the entered count and the memo.
 */
package com.bravetec.sbl.other

object HsTicketEmptySure : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
