/*
 * Turns a chosen time filter into a begin and end date on the activity and reloads its list.
 * Because it implements (FilterData) -> Unit, it can be passed wherever such a callback is
 * expected. Each preset branch sets both mBeginDate and mEndDate before calling updateList. The
 * custom item instead opens a range dialog and hands its result to TimeRangeSelectCallback.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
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

/**
 * 功能：时间筛选项选择回调，"7" 为自定义时间
 */
class TimeFilterSelectListener(
    private val activity: TicketGiveActivity,
    private val binding: ContentStatisticFilterTimeBinding
): (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        if (bean.id != "7") {
            // Picking any preset restores the last unchecked entry's label to "自定义时间". The list
            // must be non-empty, because last() throws on an empty list.
            activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
        }

        // An id outside "1" to "7" matches no branch, so the dates stay as they were and no reload
        // happens.
        when (bean.id) {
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
                // This branch sets no dates and calls no reload itself. The callback gets the
                // activity, the chosen bean and the binding.
                activity.showTimeRangeDialog(
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onResult = TimeRangeSelectCallback(activity,bean,binding))
            }
        }
    }
}
