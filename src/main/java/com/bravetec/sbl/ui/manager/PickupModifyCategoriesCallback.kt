/*
 * Invoked once categories are fetched; it shows PickupModifyActivity's category dialog.
 */
package com.bravetec.sbl.ui.manager

/**
 * 分类取回后弹出分类选择
 */
class PickupModifyCategoriesCallback(
    private val activity: PickupModifyActivity
) : () -> Unit {
    override fun invoke() = activity.showCategoryDialog()
}
