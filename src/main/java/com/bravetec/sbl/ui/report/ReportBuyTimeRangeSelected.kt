/*
 * Applies a custom range from the time dialog: marks only the last time-list entry as checked,
 * stores start and end as the activity's dates, shows them as that entry's name and as the hint,
 * then reloads the list.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import com.bravetec.sbl.model.FilterData

class ReportBuyTimeRangeSelected(private val activity: ReportBuyActivity,
                                 private val bean: FilterData,
                                 private val binding: ContentReportOrderFilterTimeBinding) : (String, String) -> Unit {

    override fun invoke(start: String, end: String) {
        activity.viewModel.mAllTimeList.forEach {
            it.checked = false
        }
        activity.viewModel.mAllTimeList.last().checked = true
        activity.mBeginDate = start
        activity.mEndDate = end
        bean.name = "${activity.mBeginDate} ~ ${activity.mEndDate}"
        binding.timeHint.text = bean.name
        activity.updateList()
    }

}
