/*
 * Does nothing when called; the default finish callback for zzticketList.
 */
package com.bravetec.sbl.viewmodel

// zzticketList 默认的结束回调，不做处理
internal object ZzTicketListIgnoredFinish : () -> Unit {
    override fun invoke() {}
}
