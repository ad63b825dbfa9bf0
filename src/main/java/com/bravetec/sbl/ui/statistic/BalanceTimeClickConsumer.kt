/*
 * Turns each emitted click into a time-range drop-down built from mUncheckTimeList, and maps the
 * chosen entry's id to begin and end dates on the activity. Ids 1 to 6 set both dates from the
 * shared date helpers and then call updateList to reload. Id 7 opens a custom range dialog whose
 * result goes to CustomTimeRangeListener, which gets the chosen entry and the binding. Any other
 * id only resets the custom entry's label.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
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

class BalanceTimeClickConsumer(view: View, activity: StockBarrelBalanceActivity, binding: ActivityStockBalanceBinding) : Consumer<Unit> {

    private val oneClickView = view
    private val activity = activity
    private val binding = binding


    override fun accept(it: Unit) {

        // The same mUncheckTimeList object is passed here and relabelled in the callback, so that
        // edit changes the entries of this list.
        activity.viewModel.showDropTimeFilter(
            activity.iContext, binding.balanceTime, binding.balanceTimeArrow,binding.balanceTop, activity.viewModel.mUncheckTimeList) {
            // Picking a preset range restores the label of the custom range entry
            if (it.id != "7") {
                // This takes the custom entry to be the final element, and last() throws
                // NoSuchElementException if the list is empty.
                activity.viewModel.mUncheckTimeList.last().name = "自定义时间"
            }
            // In each preset branch, both dates are assigned before updateList, so the reload sees
            // the complete new range.
            when (it.id) {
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
                    activity.mBeginDate = getMondayDate()
                    activity.mEndDate =  getSundayDate()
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
                    // Custom range: the dialog result is handled by the listener
                    activity.showTimeRangeDialog(
                        isCurrentDate = true,
                        isAfterLimited = true,
                        onResult = CustomTimeRangeListener(activity, it, binding))
                }

            }

        }

    }
}
