/*
 * On a tab change, maps the tab position to an order state and resets the time filter to its first
 * entry with empty dates. It then cancels any pending request and schedules a delayed reload
 * through TabRefreshAction.
 */
package com.bravetec.sbl.ui.report_0537

import com.google.android.material.tabs.TabLayout

internal class TabSelectedHandler(private val activity: QFFinanceOrderActivity) :
    (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let {
            // Position 0 and any unmapped position give an empty state; for example, position 3
            // gives "unshipped".
            activity.mState = when (it.position) {
                1 -> "unpaid"
                2 -> "rejected"
                3 -> "unshipped"
                4 -> "shipped"
                5 -> "completed"
                else -> ""
            }
            activity.viewModel.mAllTimeList.forEach { time -> time.checked = false }
            // This assumes the time list is non-empty; entry 0 becomes the selected default.
            activity.viewModel.mAllTimeList[0].checked = true
            activity.mBeginDate = ""
            activity.mEndDate = ""
            activity.mBinding.orderTime.timeHint.text =
                activity.viewModel.mAllTimeList[0].name
            // Cancel any in-flight request, then load the new tab after the
            // view model's default delay.
            activity.viewModel.cancelRequest()
            activity.viewModel.delay(onResult = TabRefreshAction(activity))
        }
    }

}
