/*
 * Turns a picked time-filter entry into a date range on the statistics activity. A preset id from
 * "1" to "6" sets the activity's date mode to that id, writes the range's begin and end dates and
 * then calls updateList. Id "7" instead opens a time-range dialog and hands the result to
 * TimeRangeSelectedListener together with the entry and the binding.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.beforeDate
import com.bravetec.sbl.other.beforeEndDate
import com.bravetec.sbl.other.beforeFirstDate
import com.bravetec.sbl.other.endDate
import com.bravetec.sbl.other.firstDate
import com.bravetec.sbl.other.mondayDate
import com.bravetec.sbl.other.sundayDate
import com.bravetec.sbl.other.todayDate
import com.bravetec.sbl.other.yearEndDate
import com.bravetec.sbl.other.yearFirstDate
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import kotlin.collections.last

/**
 * Implements the function type (FilterData) -> Unit, so an instance can be passed wherever a plain
 * selection callback is expected.
 */
class UnionBarrelFilterSelectListener constructor(
    private val activity: UnionBarrelActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        // Any id other than "7" resets the last entry's name to the custom-time label; last()
        // throws NoSuchElementException on an empty list.
        if (bean.id != "7") activity.viewModel.mUncheckTimeList.last().name = "自定义时间"

        // Ids outside "1".."7" change nothing past the rename, and "7" touches no mode or dates in
        // this method.
        when (bean.id) {
            "1" -> {
                // Mode and both dates are all assigned before updateList, so the refresh reads the
                // complete new selection.
                activity.mDateMode = "1"
                // 今日
                activity.mBeginDate = todayDate
                activity.mEndDate = todayDate
                activity.updateList()
            }
            "2" -> {
                activity.mDateMode = "2"
                // 昨日
                activity.mBeginDate = beforeDate
                activity.mEndDate= beforeDate
                activity.updateList()
            }
            "3" -> {
                activity.mDateMode = "3"
                // 本周
                activity.mBeginDate = mondayDate
                // For this week the range spans mondayDate through sundayDate.
                activity.mEndDate = sundayDate
                activity.updateList()
            }
            "4" -> {
                activity.mDateMode = "4"
                // 本月
                activity.mBeginDate = firstDate
                activity.mEndDate = endDate
                activity.updateList()
            }
            "5" -> {
                activity.mDateMode = "5"
                // 上月
                activity.mBeginDate = beforeFirstDate
                activity.mEndDate = beforeEndDate
                activity.updateList()
            }
            "6" -> {
                activity.mDateMode = "6"
                // 本年
                activity.mBeginDate = yearFirstDate
                activity.mEndDate = yearEndDate
                activity.updateList()
            }
            "7" -> {
                // 自定义
                activity.showTimeRangeDialog(
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onResult = TimeRangeSelectedListener(activity, bean, binding)
                )
            }
        }
    }
}
