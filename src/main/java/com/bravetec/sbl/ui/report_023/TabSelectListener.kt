/*
 * Maps the selected tab to an order state, resets the time filter to its first entry and schedules
 * a list reload. A null tab changes nothing.
 */
package com.bravetec.sbl.ui.report_023

import com.google.android.material.tabs.TabLayout

/**
 * TAB选择事件的监听器
 */
internal class TabSelectListener(
    private val activity: CQOfficeOrderActivity,
) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let {
            val position = tab.position
            // Positions 1 to 5 map to state strings, and position 0 or any other gives an empty
            // state. For example, tab 2 gives "unshipped".
            when (position) {
                1 -> {
                    activity.mState = "unpaid"
                }
                2 -> {
                    activity.mState = "unshipped"
                }
                3 -> {
                    activity.mState = "revoked"
                }
                4 -> {
                    activity.mState = "shipped"
                }
                5 -> {
                    activity.mState = "completed"
                }
                else -> {
                    activity.mState = ""
                }
            }
            // 时间筛选回归初始
            activity.viewModel.mAllTimeList.forEach { time ->
                time.checked = false
            }
            // Index 0 becomes the only checked entry, and its name goes back into the hint to
            // match the cleared dates.
            activity.viewModel.mAllTimeList[0].checked = true
            activity.mBeginDate = ""
            activity.mEndDate = ""
            activity.mBinding.orderTime.timeHint.text =
                activity.viewModel.mAllTimeList[0].name
            // 重新更新列表数据
            activity.viewModel.cancelRequest()
            // The pending request is cancelled before the reload is scheduled through
            // viewModel.delay.
            activity.viewModel.delay { TabReloadAction(activity).invoke() }
        }
    }

}
