/*
 * Handles a click on the time filter by having the activity's view model show the time drop-down,
 * passing the binding's hint text, hint arrow and time layout together with the view model's
 * unchecked time list.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding

import io.reactivex.rxjava3.functions.Consumer

/**
 * <pre>
 *       @describe  商品统计 | 时间条件筛选点击处理
 * </pre>
 */
class GoodsStatisticTimeFilterConsumer<T>(private val clickedView: View,
                                          private val activity: GoodsStatisticActivity,
                                          private val binding: ContentStatisticFilterTimeBinding) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // A new TimeFilterSelectionCallback is built on every click from the same activity and
        // binding that this consumer holds.
        activity.viewModel.showDropTimeFilter(activity.iContext, binding.timeHint ,binding.timeHintArrow, binding.timeLayout, activity.viewModel.mUncheckTimeList, TimeFilterSelectionCallback(activity, binding))
    }
}
