/*
 * A single stateless no-argument callback whose invoke does nothing.
 */
package com.bravetec.sbl.other

private object SupplyBarrelDialogNoOpCancel : () -> Unit {
    override fun invoke() = Unit
}
