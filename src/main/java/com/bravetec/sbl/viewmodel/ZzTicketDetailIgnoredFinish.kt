/*
 * Does nothing when called; the default finish callback for zzticketDetail.
 */
package com.bravetec.sbl.viewmodel

// zzticketDetail 默认的结束回调，不做处理
internal object ZzTicketDetailIgnoredFinish : () -> Unit {
    override fun invoke() {}
}
