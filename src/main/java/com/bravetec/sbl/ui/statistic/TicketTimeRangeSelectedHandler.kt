package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ActivityTicketBinding
import com.bravetec.sbl.model.FilterData

/**
 * 自定义时间段选择结果：标记最后一项为选中，显示所选区间并刷新列表
 */
internal class TicketTimeRangeSelectedHandler(
    private val activity: TicketActivity,
    private val bean: FilterData,
    private val binding: ActivityTicketBinding
) : (String, String) -> Unit {

    override fun invoke(start: String, end: String) {
        activity.viewModel.mUncheckTimeList.forEach { it.checked = false }
        activity.viewModel.mUncheckTimeList.last().checked = true
        activity.mDateMode = "7"
        activity.mBeginDate = start
        activity.mEndDate = end
        bean.name = "$start ~ $end"
        binding.timeHint.text = bean.name
        activity.updateList()
    }
}
