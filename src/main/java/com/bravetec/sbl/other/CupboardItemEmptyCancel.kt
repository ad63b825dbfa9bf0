/*
 * A function object taking no arguments whose invocation also does nothing.
 */
package com.bravetec.sbl.other

internal object CupboardItemEmptyCancel : () -> Unit {
    override fun invoke() {}
}
