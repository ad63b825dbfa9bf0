/*
 * Applies a chosen time-filter option to the activity. Ids "1" to "6" each set mBeginDate and
 * mEndDate from the shared date helpers and then call updateList. Id "7" opens a time-range dialog
 * and leaves the dates to TimeRangeSelectListener. Any other id only resets the label.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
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
 * 时间筛选
 */
internal class StockBalanceFilterListener(
    private val activity: StockBalanceActivity,
    private val binding: ActivityStockBalanceBinding
) :
    (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        // For every option except "7", the last entry of mUncheckTimeList has its name reset to
        // the fixed label; last() throws NoSuchElementException if that list is empty.
        if (bean.id != "7") {
            activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
        }

        when (bean.id) {
            "1" -> {
                // Both bounds are set before updateList so the refresh reads the new range; for
                // "1" and "2" begin and end are the same day.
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
                // This branch changes no dates and does not call updateList, so any refresh is
                // left to the listener passed as onResult.
                activity.showTimeRangeDialog(
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onResult = TimeRangeSelectListener(activity, bean, binding)
                )
            }
        }
    }
}
