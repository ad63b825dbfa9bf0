/*
 * Applies a time filter choice by its id: ids "0" to "6" set mBeginDate and mEndDate from the date
 * helpers and reload the list at once, while "7" opens a range dialog whose result goes to
 * ReportBuyTimeRangeSelected. An unknown id only resets the last entry's label. Checked flags and
 * the hint text are not changed in this class.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.zenmevel.common_ui.utils.showTimeRangeDialog

class ReportBuyTimeFilterChoice(private val activity: ReportBuyActivity,
                                private val binding: ContentReportOrderFilterTimeBinding) : (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {

        // The last list entry's name is the one ReportBuyTimeRangeSelected overwrites with a
        // picked range, so any other choice puts the label back.
        if (bean.id != "7")
            activity.viewModel.mAllTimeList.last().name = "自定义时间"

        when (bean.id) {
            "0" -> {
                // Id "0" sets both dates to empty strings, the same values the tab change uses as
                // its reset.
                activity.mBeginDate = ""
                activity.mEndDate = ""
                activity.updateList()
            }
            "1" -> {
                activity.mBeginDate = getTodayDate()
                activity.mEndDate = getTodayDate()
                activity.updateList()
            }
            "2" -> {
                activity.mBeginDate = getBeforeDate()
                activity.mEndDate = getBeforeDate()
                activity.updateList()
            }
            "3" -> {
                activity.mBeginDate = getMondayDate()
                activity.mEndDate = getSundayDate()
                activity.updateList()
            }
            "4" -> {
                activity.mBeginDate = getFirstDate()
                activity.mEndDate = getEndDate()
                activity.updateList()
            }
            "5" -> {
                activity.mBeginDate = getBeforeFirstDate()
                activity.mEndDate = getBeforeEndDate()
                activity.updateList()
            }
            "6" -> {
                activity.mBeginDate = getYearFirstDate()
                activity.mEndDate = getYearEndDate()
                activity.updateList()
            }
            "7" -> {
                // Dates and the list stay as they are until the dialog reports a range to
                // ReportBuyTimeRangeSelected.
                activity.showTimeRangeDialog(
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onResult = ReportBuyTimeRangeSelected(activity, bean, binding)
                )
            }
        }
    }

}
