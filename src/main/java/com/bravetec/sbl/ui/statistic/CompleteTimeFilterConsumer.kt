/*
 * Rx consumer that, on each Unit emission, asks the activity's view model to show the time filter
 * dropdown using views from the binding.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.ActivityCompleteBinding

import io.reactivex.rxjava3.functions.Consumer

/** Click handler that opens the time filter dropdown below the top bar. */
class CompleteTimeFilterConsumer(
    private val view: View,
    private val activity: CompleteActivity,
    private val binding: ActivityCompleteBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // Builds a new TimeFilterCallback per emission, tied to the same binding and activity.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.completeTime,
            binding.completeTimeArrow,
            binding.completeTop,
            activity.viewModel.mTimeList,
            TimeFilterCallback(binding, activity)
        )
    }
}
