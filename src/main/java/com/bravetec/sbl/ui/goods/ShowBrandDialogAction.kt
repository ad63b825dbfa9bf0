/*
 * Passed to getBrandList so the brand dialog opens once brands are fetched.
 */
package com.bravetec.sbl.ui.goods

class ShowBrandDialogAction(
    private val activity: AddGoodsActivity
) : () -> Unit {
    override fun invoke() {
        activity.showBrandDialog()
    }
}
