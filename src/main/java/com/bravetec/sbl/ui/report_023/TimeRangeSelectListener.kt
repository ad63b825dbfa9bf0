/*
 * Applies a custom date range picked by the user. It unchecks every time option and checks only
 * the last one, stores start and end on the activity, shows them joined by " ~ " as the filter
 * label, and then reloads the list.
 */
package com.bravetec.sbl.ui.report_023

import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import com.bravetec.sbl.model.FilterData

class TimeRangeSelectListener(
    private val activity: CQOfficeOrderActivity,
    private val bean: FilterData,
    private val binding: ContentReportOrderFilterTimeBinding
) : (String, String) -> Unit {

    override fun invoke(start: String, end: String) {
        // 自定义时间
        activity.viewModel.mAllTimeList.forEach {
            it.checked = false
        }
        // last() throws NoSuchElementException if mAllTimeList is empty.
        activity.viewModel.mAllTimeList.last().checked =
            true
        activity.mBeginDate = start
        activity.mEndDate = end
        bean.name = activity.mBeginDate + " ~ " + activity.mEndDate
        binding.timeHint.text = bean.name
        activity.updateList()
    }

}
