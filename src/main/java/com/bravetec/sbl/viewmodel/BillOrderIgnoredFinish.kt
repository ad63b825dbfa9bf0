/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.bravetec.sbl.viewmodel

internal object BillOrderIgnoredFinish : () -> Unit {
    override fun invoke() {}
}
