/*
 * On each click event, asks the view model to show the ticket-type dropdown built from
 * mticktypeList. It passes the type label, arrow and top layout views, and routes the chosen entry
 * to a new TicketTypeFilterHandler.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityTicketBinding
import io.reactivex.rxjava3.functions.Consumer

class TicketTypeFilterClickConsumer(
    private val view: View,
    private val activity: TicketActivity,
    private val binding: ActivityTicketBinding
) :
    Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.viewModel.showDropFilter(
            context = activity.iContext,
            bottom = binding.handleTop,
            list = activity.viewModel.mticktypeList,
            hintTV = binding.handleType,
            anchor = binding.handleTypeArrow,
            listener = TicketTypeFilterHandler(binding, activity)
        )
    }
}
