/*
 * Parameterless callback that does nothing, for callers with no dismiss action.
 */
package com.bravetec.sbl.other

object HsTicketEmptyDismiss : () -> Unit {
    override fun invoke() {}
}
