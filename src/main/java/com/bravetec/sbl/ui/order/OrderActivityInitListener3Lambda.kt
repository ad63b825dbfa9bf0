/*
 * Callback that, each time it is invoked, reloads the order list through OrderActivity.updateList.
 */
package com.bravetec.sbl.ui.order

internal class OrderActivityInitListener3Lambda(
    private val activity: OrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.updateList()
    }
}
