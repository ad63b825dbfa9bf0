/*
 * A singleton no-argument function object of type () -> Unit, callable as TicketChangeDone().
 */
package com.bravetec.sbl.viewmodel

internal object TicketChangeDone : () -> Unit {

    override fun invoke() {

    }

}
