/*
 * Applies a custom date range picked for the finance order list. It clears every time option's
 * check and marks the last entry checked, stores the range on the activity, shows it as "start ~
 * end" and reloads.
 */
package com.bravetec.sbl.ui.report_0537

import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import com.bravetec.sbl.model.FilterData

/**
 * 自定义时间段选择结果：标记最后一项为选中，显示所选区间并刷新列表
 */
class TimeRangeSelectCallback(
    private val activity: QFFinanceOrderActivity,
    private val bean: FilterData,
    private val binding: ContentReportOrderFilterTimeBinding
) : (String, String) -> Unit {

    override fun invoke(start: String, end: String) {
        activity.viewModel.mAllTimeList.forEach { it.checked = false }
        // last() throws if mAllTimeList is empty.
        activity.viewModel.mAllTimeList.last().checked = true
        activity.mBeginDate = start
        activity.mEndDate = end
        bean.name = "$start ~ $end"
        binding.timeHint.text = bean.name
        activity.updateList()
    }
}
