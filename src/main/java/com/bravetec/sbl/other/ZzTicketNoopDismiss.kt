/*
 * Does nothing when invoked; being private, it is visible only in this file.
 */
package com.bravetec.sbl.other

private object ZzTicketNoopDismiss : () -> Unit {
    override fun invoke() { }
}
