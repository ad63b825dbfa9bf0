/*
 * An RxJava consumer that, for each Unit event it receives, asks the activity's view model to open
 * the filter drop-down anchored to the order header.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class UnionOrderFilterClickConsumer(
    private val view: View,
    private val activity: UnionOrderActivity,
    private val binding: ActivityUnionOrderBinding
) : Consumer<kotlin.Unit> {

    override fun accept(t: Unit) {
        // The options come from activity.mFilterList, and each event builds a new
        // UnionOrderFilterDropCallback from the same binding and activity.
        activity.viewModel.showDropFilter(
            activity.iContext,
            binding.orderTop,
            activity.mFilterList,
            binding.orderZhan,
            binding.orderZhanArrow,
            UnionOrderFilterDropCallback(binding, activity)
        )
    }
}
