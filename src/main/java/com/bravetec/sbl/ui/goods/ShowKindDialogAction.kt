/*
 * Passed to getKindList so the kind dialog opens once kinds are fetched.
 */
package com.bravetec.sbl.ui.goods

class ShowKindDialogAction(
    private val activity: AddGoodsActivity
) : () -> Unit {
    override fun invoke() {
        activity.showKindDialog()
    }
}
