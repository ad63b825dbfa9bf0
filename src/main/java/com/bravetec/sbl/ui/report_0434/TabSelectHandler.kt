/*
 * On tab selection, maps the tab position to an order-state filter, resets the time filter to its
 * first entry with no dates, and reloads the list after cancelling the current request.
 */
package com.bravetec.sbl.ui.report_0434

import com.google.android.material.tabs.TabLayout

class TabSelectHandler(
    private val activity: SPReportBuyActivity
) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let {
            // Position 0 or any position above 5 gives an empty state.
            activity.mState = when(it.position) {
                1 ->"unpaid"
                2 -> "unshipped"
                3 -> "shipped"
                4 -> "refunding"
                5 -> "completed"
                else -> ""
            }
            activity.viewModel.mAllTimeList.forEach { item -> item.checked = false }
            // Throws if mAllTimeList is empty; entry 0 is left as the only checked item.
            activity.viewModel.mAllTimeList[0].checked = true
            activity.mBeginDate = ""
            activity.mEndDate = ""
            activity.mBinding.buyTime.timeHint.text = activity.viewModel.mAllTimeList[0].name
            activity.viewModel.cancelRequest()
            activity.viewModel.delay {
                activity.updateList()
            }
        }
    }

}
