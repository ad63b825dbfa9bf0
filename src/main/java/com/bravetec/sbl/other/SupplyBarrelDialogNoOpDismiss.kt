/*
 * One shared no-argument callback instance; invoking it has no effect.
 */
package com.bravetec.sbl.other

private object SupplyBarrelDialogNoOpDismiss : () -> Unit {
    override fun invoke() = Unit
}
