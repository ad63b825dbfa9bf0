/*
 * Accepts a ticketList result and ignores it, serving as the default success callback.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

// ticketList 默认的成功回调，不做处理
internal object TicketListIgnoredResult : (ResponseModel<TicketBarrelData>) -> Unit {
    override fun invoke(p1: ResponseModel<TicketBarrelData>) {}
}
