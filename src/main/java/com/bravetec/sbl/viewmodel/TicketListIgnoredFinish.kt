/*
 * Does nothing when called, serving as ticketList's default finish callback.
 */
package com.bravetec.sbl.viewmodel

// ticketList 默认的结束回调，不做处理
internal object TicketListIgnoredFinish : () -> Unit {
    override fun invoke() {}
}
