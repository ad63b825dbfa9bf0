/*
 * Handles a click on the statistics time filter by opening a drop-down of time ranges built from
 * the view model's mUncheckTimeList, then applying the chosen entry to the activity. Ids "1" to
 * "6" write a date mode equal to the id, plus begin and end dates, onto the activity and then
 * reload through updateList. Id "7" opens a time-range dialog instead, and
 * UnionSendTimeRangeCallback receives its result. Other ids change no dates and trigger no reload.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * The activity supplies the view model, the date fields and updateList; the binding's hint, arrow
 * and layout are passed to the drop-down.
 */
class UnionSendTimeFilterClickConsumer(
    private val view: View,
    private val activity: UnionSendActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // 弹出下拉筛选面板
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mUncheckTimeList
        ) { data ->
            val checkCustomerTimeFilter = data.id != "7"

            // For every id except "7", the last list entry's name is reset to the custom-time
            // label; last() throws if mUncheckTimeList is empty.
            if (checkCustomerTimeFilter)
                activity.viewModel.mUncheckTimeList.last().name = "自定义时间"

            when (data.id) {
                "1" -> {
                    // 今天
                    activity.mDateMode = "1"
                    // Each preset sets mDateMode, mBeginDate and mEndDate first and only then
                    // calls updateList.
                    activity.mBeginDate = getTodayDate()
                    activity.mEndDate = getTodayDate()
                    activity.updateList()
                }
                "2" -> {
                    // 昨天
                    activity.mDateMode = "2"
                    // Begin and end are the same day here, so the range spans exactly one day.
                    activity.mBeginDate = getBeforeDate()
                    activity.mEndDate = getBeforeDate()
                    activity.updateList()
                }
                "3" -> {
                    // 本周
                    activity.mDateMode = "3"
                    // The week runs from Monday through Sunday.
                    activity.mBeginDate = getMondayDate()
                    activity.mEndDate = getSundayDate()
                    activity.updateList()
                }
                "4" -> {
                    // 本月
                    activity.mDateMode = "4"
                    activity.mBeginDate = getFirstDate()
                    activity.mEndDate = getEndDate()
                    activity.updateList()
                }
                "5" -> {
                    // 上月
                    activity.mDateMode = "5"
                    // Both bounds come from the previous month, its first and last day.
                    activity.mBeginDate = getBeforeFirstDate()
                    activity.mEndDate = getBeforeEndDate()
                    activity.updateList()
                }
                "6" -> {
                    // 本年
                    activity.mDateMode = "6"
                    // The year range runs from its first day to its last.
                    activity.mBeginDate = getYearFirstDate()
                    activity.mEndDate = getYearEndDate()
                    activity.updateList()
                }
                "7" -> {
                    // 自定义时间
                    activity.showTimeRangeDialog(
                        isCurrentDate = true,
                        isAfterLimited = true,
                        onResult = UnionSendTimeRangeCallback(activity, data, binding)
                    )
                }
            }
        }
    }

}
