/*
 * Handles each click event by calling showDropTimeFilter on the activity's view model, passing the
 * activity's iContext and the binding's time hint, arrow and layout views.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding

import io.reactivex.rxjava3.functions.Consumer

class SendRecordTimeFilterClick(
    private val view: View,
    private val activity: SendRecordActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        with(activity.viewModel) {
            // The view model's mUncheckTimeList goes in too, with a TimeFilterCallback built from
            // this same activity and binding.
            showDropTimeFilter(
                activity.iContext,
                binding.timeHint,
                binding.timeHintArrow,
                binding.timeLayout,
                activity.viewModel.mUncheckTimeList,
                TimeFilterCallback(activity, binding)
            )
        }
    }
}
