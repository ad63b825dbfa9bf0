/*
 * On tab selection, sets the order state filter from the tab position, resets the time filter to
 * its first entry with empty dates, then cancels the pending request and reloads through the view
 * model's delay.
 */
package com.bravetec.sbl.ui.report

import com.google.android.material.tabs.TabLayout

class ReportBuyTabSelected(private val activity: ReportBuyActivity) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.run {
            // Position 0 and any position above 5 give an empty state; for example tab 2 gives
            // "unshipped".
            activity.mState = when (position) {
                1 -> "unpaid"
                2 -> "unshipped"
                3 -> "shipped"
                4 -> "refunding"
                5 -> "completed"
                else -> ""
            }
            activity.viewModel.mAllTimeList.forEach {
                it.checked = false
            }
            activity.viewModel.mAllTimeList[0].checked = true
            activity.mBeginDate = ""
            activity.mEndDate = ""
            activity.mBinding.buyTime.timeHint.text =
                activity.viewModel.mAllTimeList[0].name
            activity.viewModel.cancelRequest()
            activity.viewModel.delay {
                activity.updateList()
            }
        }
    }

}
