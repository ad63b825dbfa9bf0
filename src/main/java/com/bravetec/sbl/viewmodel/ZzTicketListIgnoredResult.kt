/*
 * Accepts a zzticketList result and ignores it, serving as the default success callback.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ZzTicketBarrelData

// zzticketList 默认的成功回调，不做处理
internal object ZzTicketListIgnoredResult : (ResponseModel<ZzTicketBarrelData>) -> Unit {
    override fun invoke(p1: ResponseModel<ZzTicketBarrelData>) {}
}
