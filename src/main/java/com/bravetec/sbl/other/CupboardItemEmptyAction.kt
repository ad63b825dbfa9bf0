/*
 * A function object taking no arguments whose invocation does nothing.
 */
package com.bravetec.sbl.other

internal object CupboardItemEmptyAction : () -> Unit {
    override fun invoke() {}
}
