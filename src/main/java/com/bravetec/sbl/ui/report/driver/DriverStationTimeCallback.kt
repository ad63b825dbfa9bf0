/*
 * Turns a chosen time-filter entry into a begin/end date pair on the owning activity and reloads
 * its list. Ids "1" to "6" map to preset ranges from the date helpers. Id "7" first opens a range
 * dialog and applies dates only once the user picks them, also showing them in timeHint. Every
 * path that applies a range ends in period, which writes both dates before calling updateList.
 */
package com.bravetec.sbl.ui.report.driver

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

/** 水站统计：按所选时间段重新加载，自定义时间先选起止日期 */
class DriverStationTimeCallback(
    private val activity: DriverStationActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        // An id outside "1"–"7" matches no branch, so the dates and the list stay as they were.
        when (bean.id) {
            "1" -> period(getTodayDate(), getTodayDate())
            "2" -> period(getBeforeDate(), getBeforeDate())
            "3" -> period(getMondayDate(), getSundayDate())
            "4" -> period(getFirstDate(), getEndDate())
            "5" -> period(getBeforeFirstDate(), getBeforeEndDate())
            "6" -> period(getYearFirstDate(), getYearEndDate())
            "7" -> activity.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { start, end ->
                binding.timeHint.text = "$start ~ $end"
                period(start, end)
            }
        }
    }

    /**
     * Both activity fields are set before updateList runs, so the reload sees the complete new
     * range rather than half of it.
     */
    private fun period(begin: String, end: String) {
        activity.mBeginDate = begin
        activity.mEndDate = end
        activity.updateList()
    }
}
