/*
 * Applies a chosen time-filter entry to the ticket activity. For ids 1 to 6, it stores the id as
 * mDateMode, sets mBeginDate and mEndDate from the matching date helpers, and then calls
 * updateList. Id 7 opens a time-range dialog limited to past dates, whose result goes to
 * TicketTimeRangeSelectedHandler, so this method itself reloads nothing for it. Any other id only
 * resets the label described below.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ActivityTicketBinding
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

internal class TicketTimeFilterHandler(
    private val activity: TicketActivity,
    private val binding: ActivityTicketBinding
) :
    (FilterData) -> Unit {
    override fun invoke(bean: FilterData) {
        // For every id except 7, resets the name of the last entry in mUncheckTimeList to the
        // fixed custom-time label. last() throws NoSuchElementException if that list is empty.
        if (bean.id != "7") {
            activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
        }

        when (bean.id) {
            // 今天
            "1" -> {
                activity.mDateMode = "1"
                // Begin and end are both today's date, so this range covers a single day; the
                // yesterday case below does the same with getBeforeDate.
                activity.mBeginDate = getTodayDate()
                activity.mEndDate = getTodayDate()
                activity.updateList()
            }
            // 昨天
            "2" -> {
                activity.mDateMode = "2"
                activity.mBeginDate = getBeforeDate()
                activity.mEndDate = getBeforeDate()
                activity.updateList()
            }
            // 本周
            "3" -> {
                activity.mDateMode = "3"
                activity.mBeginDate = getMondayDate()
                activity.mEndDate = getSundayDate()
                activity.updateList()
            }
            // 本月
            "4" -> {
                activity.mDateMode = "4"
                activity.mBeginDate = getFirstDate()
                activity.mEndDate = getEndDate()
                activity.updateList()
            }
            // 上月
            "5" -> {
                activity.mDateMode = "5"
                activity.mBeginDate = getBeforeFirstDate()
                activity.mEndDate = getBeforeEndDate()
                activity.updateList()
            }
            // 本年
            "6" -> {
                activity.mDateMode = "6"
                activity.mBeginDate = getYearFirstDate()
                activity.mEndDate = getYearEndDate()
                activity.updateList()
            }
            // 自定义
            "7" -> activity.showTimeRangeDialog(
                isCurrentDate = true,
                isAfterLimited = true,
                onResult = TicketTimeRangeSelectedHandler(
                    activity,
                    bean,
                    binding
                )
            )
        }
    }
}
