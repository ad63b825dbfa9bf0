/*
 * A singleton function object of type (ResponseModel<TicketChangeData>) -> Unit, matching
 * TicketChangeMapper's output type.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketChangeData

internal object TicketChangeConsumer : (ResponseModel<TicketChangeData>) -> Unit {

    override fun invoke(it: ResponseModel<TicketChangeData>) {

    }

}
