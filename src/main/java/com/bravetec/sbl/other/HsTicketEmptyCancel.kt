/*
 * Cancel callback that does nothing, for callers with no cancel handling.
 */
package com.bravetec.sbl.other

object HsTicketEmptyCancel : () -> Unit {
    override fun invoke() {}
}
