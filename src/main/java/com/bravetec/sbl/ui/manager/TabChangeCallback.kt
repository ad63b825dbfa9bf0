/*
 * Tab selection callback that maps the tab position to a status filter, cancels the pending
 * request and passes a list reload to viewModel.delay.
 */
package com.bravetec.sbl.ui.manager

import com.google.android.material.tabs.TabLayout

internal class TabChangeCallback(
    private val activity: MasterBarrelActivity
) : (@ParameterName(name = "tab") TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let {
            // Position 2 yields "delivery"; a position beyond 3 gives an empty status, and a null
            // tab changes nothing.
            activity.mState = when (it.position) {
                0 -> "unconfirmed"
                1 -> "dispatch"
                2 -> "delivery"
                3 -> "completed"
                else -> ""
            }
            activity.viewModel.cancelRequest()
            activity.viewModel.delay {
                activity.updateList()
            }
        }
    }
}
