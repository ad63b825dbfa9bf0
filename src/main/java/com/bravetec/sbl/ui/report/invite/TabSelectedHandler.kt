/*
 * Reacts to a tab selection by setting the activity's status from the tab position, updating the
 * empty-list hint and bottom bar to match, then cancelling any pending request and scheduling a
 * delayed list reload.
 */
package com.bravetec.sbl.ui.report.invite

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * Switches the list status to match the selected tab and reloads the list.
 */
internal class TabSelectedHandler(private val activity: ReportInviteActivity) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        // A null tab leaves everything unchanged.
        tab?.let { mTab ->
            activity.mStatus = when (mTab.position) {
                0 -> "credit"
                1 -> "debit"
                else -> ""
            }
            activity.mBinding.listLayout.emptyLayout.emptyHint.text =
                    if (activity.mStatus == "credit") "暂无入库单信息\n请点击添加入库生成入库单！"
                    else "暂无相关入库单信息！"
            activity.mBinding.inviteBottom.run {
                // The bottom bar shows only for the credit status.
                visibility = if (activity.mStatus == "credit") View.VISIBLE
                else View.GONE
            }

            activity.viewModel.cancelRequest()
            // The reload runs after the new status has been set.
            activity.viewModel.delay(onResult = UpdateListCallback(activity))
        }
    }

}
