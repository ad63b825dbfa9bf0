/*
 * A singleton function object of type (ArrayList<TicketBarrelData>) -> Unit, matching
 * TicketDetailMapper's output type.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.TicketBarrelData

internal object TicketDetailConsumer : (ArrayList<TicketBarrelData>) -> Unit {

    override fun invoke(it: ArrayList<TicketBarrelData>) {

    }

}
