/*
 * Takes the zzticketDetail item list and ignores it; the default success callback.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.TicketBarrelData

// zzticketDetail 默认的成功回调，不做处理
internal object ZzTicketDetailIgnoredResult : (ArrayList<TicketBarrelData>) -> Unit {
    override fun invoke(p1: ArrayList<TicketBarrelData>) {}
}
