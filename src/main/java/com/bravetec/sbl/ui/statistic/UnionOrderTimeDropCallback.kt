/*
 * Turns a picked time preset into a date range for UnionOrderActivity and reloads. Ids "1" to "6"
 * go straight to load. Id "7" opens the range dialog and loads only when the dialog returns a
 * range. Any other id changes nothing.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.zenmevel.common_ui.utils.showTimeRangeDialog

/**
 * 按所选时间段（"7" 为自定义起止日期）重新加载订单
 */
class UnionOrderTimeDropCallback(
    private val activity: UnionOrderActivity,
    private val binding: ActivityUnionOrderBinding
) : (FilterData) -> Unit {
    override fun invoke(data: FilterData) {
        // Id "3" runs from getBeforeDate(6) to today, not the Monday-to-Sunday pair the other time
        // filters use.
        when (data.id) {
            "1" -> load(getTodayDate(), getTodayDate())
            "2" -> load(getBeforeDate(), getBeforeDate())
            "3" -> load(getBeforeDate(6), getTodayDate())
            "4" -> load(getFirstDate(), getEndDate())
            "5" -> load(getBeforeFirstDate(), getBeforeEndDate())
            "6" -> load(getYearFirstDate(), getYearEndDate())
            "7" -> activity.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { start, end ->
                activity.viewModel.mFilterTime.forEach { it.checked = false }
                // Clearing every entry first leaves only the last one checked; last() throws if
                // mFilterTime is empty.
                activity.viewModel.mFilterTime.last().checked = true
                // The order-time label shows the picked range as "start ~ end".
                binding.orderTime.text = "$start ~ $end"
                load(start, end)
            }
        }
    }

    /**
     * Both bounds are set before updateList, so the reload sees the whole new range.
     */
    private fun load(beginDate: String, endDate: String) {
        activity.mBeginDate = beginDate
        activity.mEndDate = endDate
        activity.updateList()
    }
}
