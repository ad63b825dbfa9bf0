/*
 * Turns a picked time-filter preset into a begin/end date pair on the activity and reloads the
 * list, or opens a range dialog for the custom preset. It is passed as the (FilterData) -> Unit
 * listener of the time drop-down, and it writes the activity's mBeginDate and mEndDate before each
 * updateList call.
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

class TimeFilterSelectHandler(
    private val activity: UnionBarrelRecordActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        // Any preset other than the custom range ("7") resets the custom entry's label
        val other = bean.id != "7"
        if (other) {
            // last() assumes the custom entry is the final element of mUncheckTimeList; an empty
            // list throws NoSuchElementException.
            activity.viewModel.mUncheckTimeList.last()
                .setName("自定义时间")
        }
        // Ids "1" to "6" assign both bounds before calling updateList, so the refresh runs after
        // the range has changed; an unmatched id does nothing beyond the label reset.
        when (bean.id) {
            "1" -> {
                activity.mBeginDate = getTodayDate()
                // Begin and end are the same day, so "1" (and likewise "2") selects a single-day
                // range.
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
            "7" -> activity.showTimeRangeDialog(
                isCurrentDate = true,
                isAfterLimited = true,
                onResult = CustomTimeRangeHandler(activity, bean, binding)
            )
        }
    }

}
