/*
 * Opens the view model's time drop-down under the filter bar on each click. It passes
 * mUncheckTimeList and a fresh TimeFilterSelectListener built from the activity and this binding,
 * so the pick is applied to this screen.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 功能：点击后弹出时间筛选下拉框
 */
class TicketGiveTimeFilterClickConsumer(
    private val view: View,
    private val activity: TicketGiveActivity,
    private val binding: ContentStatisticFilterTimeBinding
): Consumer<Unit> {

    /**
     * Each click builds a new select listener over the same mUncheckTimeList the dropdown shows.
     */
    override fun accept(it: Unit) {
        // The views go in the order hint, arrow, then layout, the layout being the last of the
        // three.
        activity.viewModel.showDropTimeFilter(
            activity.iContext,
            binding.timeHint,
            binding.timeHintArrow,
            binding.timeLayout,
            activity.viewModel.mUncheckTimeList,
            TimeFilterSelectListener(activity, binding)
        )
    }
}
