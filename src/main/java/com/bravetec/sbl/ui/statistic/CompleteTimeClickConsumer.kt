/*
 * Receives Unit events as an RxJava consumer and opens the view model's time filter drop-down,
 * anchored to the binding's complete-time views, with the activity's time list and a callback
 * built from this binding and activity.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityCompleteBinding
import io.reactivex.rxjava3.functions.Consumer

// Opens the time filter drop-down for the completed list.
class CompleteTimeClickConsumer(
    private val oneClickView: View,
    private val activity: RefundActivity,
    private val binding: ActivityCompleteBinding,
    ) : Consumer<Unit> {

    /**
     * The Unit value carries no data, so only the event's arrival matters.
     */
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.completeTime,
            binding.completeTimeArrow,
            binding.completeTop,
            activity.viewModel.mTimeList,
            RefundActivityDropTimeFilterCallback(binding, activity)
        )
    }
}
