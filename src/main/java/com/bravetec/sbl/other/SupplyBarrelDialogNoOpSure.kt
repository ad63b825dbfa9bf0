/*
 * A stateless three-string callback that ignores every argument it receives.
 */
package com.bravetec.sbl.other

private object SupplyBarrelDialogNoOpSure : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) = Unit
}
