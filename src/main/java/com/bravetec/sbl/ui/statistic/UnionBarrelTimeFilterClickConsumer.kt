/*
 * Opens the view model's time drop-down on each click of the barrel settlement filter bar. It
 * passes mUncheckTimeList and a fresh UnionBarrelFilterSelectListener built from the activity and
 * this binding.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

class UnionBarrelTimeFilterClickConsumer constructor(
    private val view: View,
    private val activity: UnionBarrelActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {

    /**
     * Each click opens the drop-down over the view model's time list, with a new
     * UnionBarrelFilterSelectListener.
     */
    override fun accept(it: Unit) {
        // The hint, arrow and layout come from the same include that holds the clicked bar.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mUncheckTimeList,
            UnionBarrelFilterSelectListener(activity, binding)
        )
    }
}
