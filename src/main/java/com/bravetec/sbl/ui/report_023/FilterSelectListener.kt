/*
 * Turns a time-filter choice into the activity's begin and end date strings, then reloads the
 * order list. TimeFilterClickConsumer creates it and hands it to the drop-down time filter, which
 * calls invoke with the chosen FilterData. Ids "0" to "6" set the dates here. Id "7" opens a range
 * dialog, and its TimeRangeSelectListener receives the activity, the chosen bean and the binding.
 */
package com.bravetec.sbl.ui.report_023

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

/**
 * 时间筛选选择事件监听器
 */
internal class FilterSelectListener(
    private val activity: CQOfficeOrderActivity,
    private val binding: ContentReportOrderFilterTimeBinding,
) : (FilterData) -> Unit {

    override fun invoke(bean: FilterData) {
        // 需要把自定义时间的名字还原为原始的值
        if (bean.id != "7") {
            // Any choice other than "7" restores the default label of the last mAllTimeList entry,
            // so that entry is treated as the custom-range item. last() throws on an empty list.
            activity.viewModel.mAllTimeList.last().name = "自定义时间"
        }
        // An id outside "0" to "7" matches no branch, so only the label reset runs.
        when (bean.id) {
            "0" -> {
                // Id "0" clears both dates, the same state TabSelectListener restores on a tab
                // change.
                activity.mBeginDate = ""
                activity.mEndDate = ""
                activity.updateList()
            }
            "1" -> {
                // 设置开始时间，和结束时间
                val date = getTodayDate()
                activity.mBeginDate = date
                activity.mEndDate = getTodayDate()
                activity.updateList()
            }
            "2" -> {
                // 设置开始时间，和结束时间
                val date = getBeforeDate()
                activity.mBeginDate = date
                activity.mEndDate = getBeforeDate()
                activity.updateList()
            }
            "3" -> {
                // Each preset fills both fields from a pair of date helpers before calling
                // updateList. For example, id "3" takes begin from getMondayDate and end from
                // getSundayDate.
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
                // 自定义时间段
                activity.showTimeRangeDialog(0, 0, 0, 0, 0,
                    true, false, true, {}, {},
                    TimeRangeSelectListener(activity, bean, binding))
            }
        }
    }

}
