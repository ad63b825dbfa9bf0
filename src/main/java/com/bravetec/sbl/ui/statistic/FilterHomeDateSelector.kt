/*
 * Shows the time filter dropdown for the bucket-return screen and turns the picked option into a
 * date range. The range is passed to onSelect together with the option's name and id. Ids "0" to
 * "6" resolve at once, and "7" first opens a range dialog.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.ImageView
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
 * 时间筛选下拉框（含"全部"）：选中后回调 (名称, 时间模式, 开始日期, 结束日期)，自定义时间先选起止日期
 */
class FilterHomeDateSelector(
    private val activity: BucketBackActivity,
    private val onSelect: (date: String, dateMode: String, beginDate: String, endDate: String) -> Unit
) {
    fun showPopupWindow(anchor: ImageView) {
        // This is the view model's own list, so the check marks changed below stay on it between
        // openings.
        val list = activity.getViewModel().mAllTimeList
        // "0" passes empty begin and end dates. "1" and "2" pass the same date as both ends. "3"
        // to "6" pass a first/last pair from the date helpers. Any other id matches no branch and
        // calls nothing.
        activity.getViewModel().showDropTimeFilter(activity, null, anchor, anchor, list) { data ->
            when (data.id) {
                "0" -> onSelect(data.name, data.id, "", "")
                "1" -> onSelect(data.name, data.id, getTodayDate(), getTodayDate())
                "2" -> onSelect(data.name, data.id, getBeforeDate(), getBeforeDate())
                "3" -> onSelect(data.name, data.id, getMondayDate(), getSundayDate())
                "4" -> onSelect(data.name, data.id, getFirstDate(), getEndDate())
                "5" -> onSelect(data.name, data.id, getBeforeFirstDate(), getBeforeEndDate())
                "6" -> onSelect(data.name, data.id, getYearFirstDate(), getYearEndDate())
                "7" -> activity.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { start, end ->
                    list.forEach { it.checked = false }
                    // After all checks are cleared, the final entry is marked so the custom choice
                    // shows as selected. last() throws on an empty list.
                    list.last().checked = true
                    // The dialog's own start and end are passed through, not computed dates.
                    onSelect(data.name, data.id, start, end)
                }
            }
        }
    }
}
