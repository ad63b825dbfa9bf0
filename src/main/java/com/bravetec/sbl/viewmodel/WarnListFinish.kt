/*
 * Request-finished callback for the warn list; invoking it has no effect.
 */
package com.bravetec.sbl.viewmodel

//请求结束监听
internal object WarnListFinish : () -> Unit {
    override fun invoke() {}
}
