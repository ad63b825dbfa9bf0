/*
 * Handles a click on the ticket time filter by opening the view model's drop-down of time options
 * and, on a choice, setting the activity's mBeginDate and mEndDate before calling updateList to
 * reload. Ids "1" to "6" take preset ranges from the date helpers, while "7" opens a range dialog
 * and sets the dates only in its callback.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityTicketUseBinding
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
import io.reactivex.rxjava3.functions.Consumer

class TicketTimeClickConsumer(
    private val view: View,
    private val activity: TicketUseActivity,
    private val binding: ActivityTicketUseBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.ticketTime,
            binding.ticketTimeArrow,
            binding.ticketTop,
            activity.viewModel.mUncheckTimeList
        ) { deviceBean ->
            val isCustomTime = "7" != deviceBean.id
            // Any choice but "7" puts the last entry's name back to its fixed label, undoing range
            // text written by the "7" branch; last() throws on an empty list.
            if (isCustomTime) {
                activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
            }
            // Ids are compared as strings; an id outside "1" to "7" matches no branch, so the
            // dates stay and nothing reloads.
            when (deviceBean.id) {
                "1" -> {
                    //  当天
                    activity.mBeginDate = getTodayDate()
                    activity.mEndDate = getTodayDate()
                    // updateList runs after both dates are set so the reload sees the new range,
                    // in every branch.
                    activity.updateList()
                }
                "2" -> {
                    //  昨天
                    activity.mBeginDate = getBeforeDate()
                    activity.mEndDate = getBeforeDate()
                    activity.updateList()
                }
                "3" -> {
                    // 本周
                    activity.mBeginDate = getMondayDate()
                    activity.mEndDate = getSundayDate()
                    activity.updateList()
                }
                "4" -> {
                    // 本月
                    activity.mBeginDate = getFirstDate()
                    activity.mEndDate = getEndDate()
                    activity.updateList()
                }
                "5" -> {
                    //  上个月
                    activity.mBeginDate = getBeforeFirstDate()
                    activity.mEndDate = getBeforeEndDate()
                    activity.updateList()
                }
                "6" -> {
                    //  本年
                    activity.mBeginDate = getYearFirstDate()
                    activity.mEndDate = getYearEndDate()
                    activity.updateList()
                }
                "7" -> {
                    // Until the dialog returns a range, the earlier dates stay in effect.
                    activity.showTimeRangeDialog(
                        isCurrentDate = true,
                        isAfterLimited = true
                    ) { startDate, endDate ->
                        for (dataBean in activity.viewModel.mUncheckTimeList) {
                            dataBean.checked = false
                        }
                        activity.viewModel.mUncheckTimeList.last().checked = true

                        // 获取选择的起始时间与结束时间
                        activity.mBeginDate = startDate
                        activity.mEndDate = endDate
                        // The range is shown as begin and end joined by " ~ ", in the entry's name
                        // and on ticketTime.
                        deviceBean.name = activity.mBeginDate + " ~ " + activity.mEndDate
                        binding.ticketTime.text = deviceBean.name
                        activity.updateList()
                    }
                }
            }
        }
    }
}
