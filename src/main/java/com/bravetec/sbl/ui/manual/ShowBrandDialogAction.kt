/*
 * Opens the activity's brand selection dialog when invoked.
 */
package com.bravetec.sbl.ui.manual

//  显示商品类型选择列表
internal class ShowBrandDialogAction(
    private val activity: ManualRepairActivity
) : () -> Unit {

    override fun invoke() = activity.showBrandDialog()

}
