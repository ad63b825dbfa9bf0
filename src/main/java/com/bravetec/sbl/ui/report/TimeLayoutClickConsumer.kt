/*
 * Opens the time filter dropdown when the time layout is clicked and applies the chosen entry by
 * its id. Ids 0 to 6 set mBeginDate and mEndDate from the date helpers and reload at once. Id 7
 * opens a range dialog and reloads only from that dialog's callback. The last entry of
 * mAllTimeList is treated as the custom entry, and its name holds the picked range.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.ContentReportOrderFilterTimeBinding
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

class TimeLayoutClickConsumer<T>(
    private val view: View,
    private val activity: ReportOrderActivity,
    private val binding: ContentReportOrderFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mAllTimeList
        ) { bean ->
            if (bean.id != "7") {
                // Picking any preset restores the custom entry's default label, which would
                // otherwise still show a range picked earlier.
                activity.viewModel.mAllTimeList.last().name = "自定义时间"
            }
            // An id outside 0 to 7 matches no branch, so the dates stay as they are and no reload
            // happens.
            when (bean.id) {
                "0" -> {
                    // Id 0 clears both dates, the same state that a tab switch restores.
                    activity.mBeginDate = ""
                    activity.mEndDate = ""
                    activity.updateList()
                }
                "1" -> {
                    // Both ends come from the same helper, so begin and end share one date. Id 2
                    // works the same way with getBeforeDate.
                    val date = getTodayDate()
                    activity.mBeginDate = date
                    activity.mEndDate = getTodayDate()
                    activity.updateList()
                }
                "2" -> {
                    val date = getBeforeDate()
                    activity.mBeginDate = date
                    activity.mEndDate = getBeforeDate()
                    activity.updateList()
                }
                "3" -> {
                    // Ids 3 to 6 each pair a start helper with its matching end helper.
                    activity.mBeginDate = getMondayDate()
                    activity.mEndDate = getSundayDate()
                    activity.updateList()
                }
                "4" -> {
                    val date = getFirstDate()
                    activity.mBeginDate = date
                    activity.mEndDate = getEndDate()
                    activity.updateList()
                }
                "5" -> {
                    val date = getBeforeFirstDate()
                    activity.mBeginDate = date
                    activity.mEndDate = getBeforeEndDate()
                    activity.updateList()
                }
                "6" -> {
                    val date = getYearFirstDate()
                    activity.mBeginDate = date
                    activity.mEndDate = getYearEndDate()
                    activity.updateList()
                }
                "7" -> {
                    // custom range: pick start and end dates in a dialog
                    activity.showTimeRangeDialog(
                        isCurrentDate = true,
                        isAfterLimited = true
                    ) { start, end ->
                        activity.viewModel.mAllTimeList.forEach {
                            // Only the custom entry stays checked once a range is confirmed.
                            it.checked = false
                        }
                        activity.viewModel.mAllTimeList.last().checked = true
                        activity.mBeginDate = start
                        activity.mEndDate = end
                        // For a start S and end E, the entry is named "S ~ E" and shown in the
                        // hint.
                        bean.name = "${activity.mBeginDate} ~ ${activity.mEndDate}"
                        binding.timeHint.text = bean.name
                        activity.updateList()
                    }
                }
            }
        }
    }

}
