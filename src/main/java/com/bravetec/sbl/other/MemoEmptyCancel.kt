/*
 * A do-nothing () -> Unit callback that fits MemoDialog's onCancel parameter.
 */
package com.bravetec.sbl.other

internal object MemoEmptyCancel : () -> Unit {
    override fun invoke() {}
}
