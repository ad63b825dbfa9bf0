/*
 * Handles a click on the ticket-sale time filter. It asks the activity's view model to show a
 * drop-down anchored on the filter's hint, arrow and layout views. A picked entry either writes a
 * begin and end date into the activity and reloads its list, or, for id "7", opens a range dialog
 * whose result goes to TicketSellTimeRangeCallback.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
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

/**
 * Shows the time filter drop-down and applies the chosen date range to the activity.
 */
class TicketSellTimeFilterClickConsumer(
    private val view: View,
    private val activity: TicketSellActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {

    /**
     * The Unit item carries no data, so each emission simply opens the drop-down again.
     */
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mUncheckTimeList,
        ) { bean ->
            // 非自定义日期
            val isNotCustom = bean.id != "7"
            if (isNotCustom) { // 改成自定义时间
                // Any choice other than "7" resets the label of the list's last entry. The list
                // must not be empty, since last() throws on an empty list.
                activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
            }
            // An id outside "1" to "7" matches no branch, so the dates stay and no reload happens,
            // though the label reset above has already run.
            when (bean.id) {
                "1" -> {
                    // Both ends come from the same helper, so this range starts and ends on one
                    // value; "2" does the same.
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
                    // The dates are not set here; the callback gets the same bean and binding to
                    // handle the picked range.
                    activity.showTimeRangeDialog(
                        isCurrentDate = true,
                        isAfterLimited = true,
                        onResult = TicketSellTimeRangeCallback(
                            activity = activity,
                            bean = bean,
                            binding = binding
                        )
                    )
                }
            }
        }
    }
}
