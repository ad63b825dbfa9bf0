/*
 * Cancel callback that does nothing, for use where one is required.
 */
package com.bravetec.sbl.other

internal object CupboardNoopCancel : () -> Unit {
    override fun invoke() {}
}
