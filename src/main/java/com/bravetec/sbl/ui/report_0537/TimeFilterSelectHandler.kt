/*
 * Applies a chosen time-filter entry by setting the activity's begin and end dates and reloading
 * the list. Ids "0" to "6" set the dates at once from the date helpers. Id "7" instead opens a
 * range dialog and passes the entry and binding to TimeRangeSelectCallback. Every choice except
 * "7" also resets the last entry's name to its default label.
 */
package com.bravetec.sbl.ui.report_0537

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

/*
 * Ids "0".."6" are preset date ranges; "7" opens the custom range dialog.
 */
internal class TimeFilterSelectHandler(
    private val activity: QFFinanceOrderActivity,
    private val binding: ContentReportOrderFilterTimeBinding
) : (FilterData) -> Unit {

    override fun invoke(v: FilterData) {
        // A label left on the last entry stays only while the custom entry is the one chosen.
        if (v.id != "7") activity.viewModel.mAllTimeList.last().name = "自定义时间"
        // An id outside "0" to "7" matches no branch, so only the label reset above takes effect.
        when (v.id) {
            "0" -> {
                // Empty bounds give the same reset that the tab handler applies.
                activity.mBeginDate = ""
                activity.mEndDate = ""
                activity.updateList()
            }
            "1" -> {
                // Single-day presets use the same date for both begin and end.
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
                // The week range runs from the Monday helper's date to the Sunday helper's date.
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
                // No dates are set here; the dialog's result goes to TimeRangeSelectCallback, and
                // the list is not reloaded on this path.
                activity.showTimeRangeDialog(
                    isCurrentDate = true,
                    isAfterLimited = true,
                    onResult = TimeRangeSelectCallback(activity, v, binding)
                )
            }
        }
    }

}
