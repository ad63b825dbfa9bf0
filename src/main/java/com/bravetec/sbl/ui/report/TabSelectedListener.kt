/*
 * On a tab change it sets the activity's order state from the tab index. It then cancels the
 * current request and schedules a list reload.
 */
package com.bravetec.sbl.ui.report

import com.google.android.material.tabs.TabLayout

// Tab切换
internal class TabSelectedListener(
    private val activity: ReportDeliverActivity
) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.run {
            // Tabs 0 to 3 map to fixed states, and any other index gives "". A null tab changes
            // nothing.
            activity.mState = when (position) {
                0 -> "unconfirmed"
                1 -> "dispatch"
                2 -> "delivery"
                3 -> "refunding"
                else -> ""
            }
            activity.viewModel.run {
                // The cancel runs before the reload is scheduled, so the previous tab's request is
                // dropped first.
                cancelRequest()
                delay { TabUpdateListAction(activity).invoke() }
            }
        }
    }

}
