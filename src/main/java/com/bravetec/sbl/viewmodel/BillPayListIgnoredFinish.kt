/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.bravetec.sbl.viewmodel

internal object BillPayListIgnoredFinish : () -> Unit {
    override fun invoke() {}
}
