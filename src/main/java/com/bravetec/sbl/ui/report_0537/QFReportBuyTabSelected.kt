/*
 * Turns a tab selection into an order-state filter and reloads the list; each selection also
 * resets the time filter to its first option and clears the date range.
 */
package com.bravetec.sbl.ui.report_0537

import com.google.android.material.tabs.TabLayout

class QFReportBuyTabSelected(private val activity: QFReportBuyActivity) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        // A null tab changes nothing.
        tab?.run {
            when (position) {
                0 -> {
                    activity.mState = ""
                }
                1 -> {
                    activity.mState = "rejected"
                }
                2 -> {
                    activity.mState = "unpaid"
                }
                3 -> {
                    activity.mState = "unshipped"
                }
                4 -> {
                    activity.mState = "shipped"
                }
                5 -> {
                    activity.mState = "completed"
                }
                else -> {
                    // Positions past 5 fall back to the empty state, as tab 0 does.
                    activity.mState = ""
                }
            }
            activity.viewModel.mAllTimeList.forEach {
                it.checked = false
            }
            // Needs a non-empty time list; entry 0 is the default.
            activity.viewModel.mAllTimeList[0].checked = true
            activity.mBeginDate = ""
            activity.mEndDate = ""
            activity.mBinding.buyTime.timeHint.text = activity.viewModel.mAllTimeList[0].name
            // Cancels any pending request before the delayed reload.
            activity.viewModel.cancelRequest()
            activity.viewModel.delay { activity.updateList() }
        }
    }
}
