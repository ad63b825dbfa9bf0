/*
 * Handles a click on the time filter header by opening the drop-down of time presets, anchored to
 * the hint arrow, with each selection routed to TimeFilterSelectHandler.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class UnionBarrelRecordTimeFilterClickConsumer(
    private val view: View,
    private val activity: UnionBarrelRecordActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.viewModel.showDropTimeFilter(
            context = activity.iContext,
            hintTV = binding.timeHint,
            anchor = binding.timeHintArrow,
            bottom = binding.timeLayout,
            list = activity.viewModel.mUncheckTimeList,
            listener = TimeFilterSelectHandler(activity, binding)
        )
    }

}
