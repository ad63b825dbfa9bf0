/*
 * Opens the time filter dropdown built from the view model's time list and applies the picked
 * option to the activity's begin and end dates before reloading the list. Ids 1 to 6 take both
 * dates from date helpers, and id 0 empties both. Id 7 opens a range dialog whose callback checks
 * only the last entry, stores the chosen dates, shows them as the picked option's label and then
 * reloads.
 */
package com.bravetec.sbl.ui.report_0537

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

/** 显示时间筛选下拉框, 选择后刷新列表 */
class TimeFilterDropClick(private val view: View,
                          private val activity: QFReportBuyActivity,
                          private val binding: ContentReportOrderFilterTimeBinding)
    : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.run {
            viewModel.showDropTimeFilter(
                    iContext,
                    binding.timeHint,
                    binding.timeHintArrow,
                    binding.timeLayout,
                    viewModel.mAllTimeList
            ) {
                // Any pick other than 7 sets the last entry's label back to the custom-time text,
                // so a range shown from an earlier custom pick is dropped.
                if (it.id != "7") {
                    viewModel.mAllTimeList.last().name = "自定义时间"
                }
                when (it.id) {
                    "0" -> {
                        //全部时间
                        mBeginDate = ""
                        mEndDate = ""
                        // In each fixed branch both dates are assigned before updateList runs, so
                        // one reload covers the whole change.
                        updateList()
                    }
                    "1" -> {
                        //今日
                        mBeginDate = getTodayDate()
                        mEndDate = getTodayDate()
                        updateList()
                    }
                    "2" -> {
                        //昨日
                        mBeginDate = getBeforeDate()
                        mEndDate = getBeforeDate()
                        updateList()
                    }
                    "3" -> {
                        //本周
                        mBeginDate = getMondayDate()
                        mEndDate = getSundayDate()
                        updateList()
                    }
                    "4" -> {
                        //本月
                        mBeginDate = getFirstDate()
                        mEndDate = getEndDate()
                        updateList()
                    }
                    "5" -> {
                        //上月
                        mBeginDate = getBeforeFirstDate()
                        mEndDate = getBeforeEndDate()
                        updateList()
                    }
                    "6" -> {
                        //本年
                        mBeginDate = getYearFirstDate()
                        mEndDate = getYearEndDate()
                        updateList()
                    }
                    "7" -> {
                        //自定义时间
                        showTimeRangeDialog(
                                isCurrentDate = true,
                                isAfterLimited = true
                        ) { begin, end ->
                            viewModel.mAllTimeList.forEach {
                                // Every entry is unchecked first so that, after the next line, the
                                // last entry is the only checked one.
                                it.checked = false
                            }
                            viewModel.mAllTimeList.last().checked = true
                            // The dates change only in this callback, so until the dialog returns
                            // a range the earlier dates stay in effect.
                            mBeginDate = begin
                            mEndDate = end

                            // The label reads "<begin> ~ <end>" with the strings as the dialog
                            // returned them, and is copied to the hint text.
                            it.name = "$mBeginDate ~ $mEndDate"
                            binding.timeHint.text = it.name

                            updateList()
                        }
                    }
                }
            }
        }
    }
}
