/*
 * An RxJava consumer that, for each Unit event it receives, asks the activity's view model to open
 * the time drop-down.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class UnionOrderTimeClickConsumer(
    private val view: View,
    private val activity: UnionOrderActivity,
    private val binding: ActivityUnionOrderBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // The view model's own mFilterTime goes back in as the current choice, the time label and
        // arrow come before orderTop, and each event builds a new UnionOrderTimeDropCallback.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.orderTime,
            binding.orderTimeArrow,
            binding.orderTop,
            activity.viewModel.mFilterTime,
            UnionOrderTimeDropCallback(activity, binding)
        )
    }
}
