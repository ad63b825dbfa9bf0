/*
 * Opens the drop-down time filter and applies the chosen entry to the activity's begin and end
 * dates before reloading the list. Entries "0" to "6" set the dates at once from the date helpers.
 * Entry "7" opens a range dialog, and its dates take effect only in the dialog callback. The last
 * list entry is handled as the custom-range one: its checked flag and label are managed here.
 */
package com.bravetec.sbl.ui.report_0434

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

class TimeFilterClick(
    private val view: View,
    private val activity: SPReportBuyActivity,
    private val binding: ContentReportOrderFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext, binding.timeHint, binding.timeHintArrow, binding.timeLayout, activity.viewModel.mAllTimeList
        ) { bean ->
            if (bean.id != "7") {
                // Picking any preset puts the fixed label back on the last entry, which erases a
                // range label left by an earlier custom pick.
                activity.viewModel.mAllTimeList.last().name = "自定义时间"
            }
            when (bean.id) {
                "0" -> {
                    // Both dates are cleared, the same reset that the tab handler applies.
                    activity.mBeginDate = ""
                    activity.mEndDate = ""
                    activity.updateList()
                }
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
                    // Here the two ends come from different helpers, unlike cases "1" and "2",
                    // where one helper gives both.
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
                    // The dates and labels change only when the dialog returns a range; until then
                    // the previous ones stay.
                    activity.showTimeRangeDialog(isCurrentDate = true, isBeforeLimited = true) { beginDate, endDate ->
                        activity.viewModel.mAllTimeList.forEach {
                            it.checked = false
                        }
                        // Checked flags are set here rather than before the dialog, so the custom
                        // entry is marked only once a range is picked.
                        activity.viewModel.mAllTimeList.last().checked = true
                        activity.mBeginDate = beginDate
                        activity.mEndDate = endDate
                        // A picked range A to B becomes the label "A ~ B" on the selected entry
                        // and is shown as the hint.
                        bean.name = "${activity.mBeginDate} ~ ${activity.mEndDate}"
                        binding.timeHint.text = bean.name
                        activity.updateList()
                    }
                }
            }
        }
    }

}
