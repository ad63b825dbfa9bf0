/*
 * Callback that, when invoked, shows the cupboard drop-down on the given
 * PickupReportOrderActivity.
 */
package com.bravetec.sbl.ui.manager

/**
 * 自提柜列表取回后弹出下拉
 */
class CupboardListCallback(
    private val activity: PickupReportOrderActivity
) : () -> Unit {
    override fun invoke() = activity.showCupboardDrop()
}
