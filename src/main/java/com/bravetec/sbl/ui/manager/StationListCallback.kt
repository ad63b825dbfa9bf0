/*
 * Invoked once the delivery stations are fetched; it shows PickupReportOrderActivity's station
 * dropdown.
 */
package com.bravetec.sbl.ui.manager

/**
 * 配送站列表取回后弹出下拉
 */
class StationListCallback(
    private val activity: PickupReportOrderActivity
) : () -> Unit {
    override fun invoke() = activity.showStationDrop()
}
