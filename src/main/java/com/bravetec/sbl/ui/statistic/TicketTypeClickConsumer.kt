/*
 * Handles a click on the ticket type filter by having the view model show a drop-down of
 * mTicketUsedList, passing ticketTop, ticketType and ticketTypeArrow from the binding. Each click
 * hands the choice to a new TicketTypeSelectCallback.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityTicketUseBinding
import io.reactivex.rxjava3.functions.Consumer

class TicketTypeClickConsumer(
    private val view: View,
    private val activity: TicketUseActivity,
    private val binding: ActivityTicketUseBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.viewModel.showDropFilter(
            activity.iContext,
            binding.ticketTop,
            activity.viewModel.mTicketUsedList,
            binding.ticketType,
            binding.ticketTypeArrow,
            TicketTypeSelectCallback(binding, activity)
        )
    }

}
