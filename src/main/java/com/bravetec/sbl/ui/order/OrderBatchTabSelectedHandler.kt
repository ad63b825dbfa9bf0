/*
 * Reacts to a selected tab by setting the activity's status filter, cancelling the view model's
 * current request, then passing a list refresh to the view model's delay.
 */
package com.bravetec.sbl.ui.order

import com.google.android.material.tabs.TabLayout

internal class OrderBatchTabSelectedHandler(
    private val activity: OrderBatchActivity
) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.let {
            // First tab shows unshipped orders, the other shows all
            activity.mStatus = if (it.position == 0) "unshipped" else ""
            activity.viewModel.cancelRequest()
            activity.viewModel.delay { activity.updateList() }
        }
    }
}
