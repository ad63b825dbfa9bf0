/*
 * Handles a click on the time filter by opening the view model's drop-down of time options,
 * anchored to the filter's views.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class TimeFilterClickConsumer(
    private val view: View,
    private val activity: MemberOfflineActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Hint text, arrow and layout come from the binding, options from offlineTimeList; a
        // choice goes to TimeFilterSelectCallback with the same activity and binding.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.offlineTimeList,
            TimeFilterSelectCallback(activity, binding)
        )
    }

}
