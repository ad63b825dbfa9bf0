/*
 * On each click event, asks the view model to show the time-filter dropdown over mUncheckTimeList.
 * It passes the time hint, arrow and layout views, and routes the chosen entry to a new
 * TicketTimeFilterHandler.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityTicketBinding
import io.reactivex.rxjava3.functions.Consumer

class TicketTimeFilterClickConsumer(
    private val view: View,
    private val activity: TicketActivity,
    private val binding: ActivityTicketBinding
) :
    Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.showDropTimeFilter(
            context = activity.iContext,
            hintTV = binding.timeHint,
            anchor = binding.timeHintArrow,
            bottom = binding.timeLayout,
            list = activity.viewModel.mUncheckTimeList,
            listener = TicketTimeFilterHandler(activity, binding)
        )
    }
}
