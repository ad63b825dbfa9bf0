/*
 * Does nothing when invoked; it has onCancel's () -> Unit shape and is visible only here.
 */
package com.bravetec.sbl.other

private object ZzTicketNoopCancel : () -> Unit {
    override fun invoke() { }
}
