/*
 * A singleton no-argument function object of type () -> Unit, callable as TicketDetailDone().
 */
package com.bravetec.sbl.viewmodel

internal object TicketDetailDone : () -> Unit {

    override fun invoke() {

    }

}
