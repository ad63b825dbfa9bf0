/*
 * On each Unit event, calls the view model's showDropFilter with the activity's context and shop
 * list, the binding's time layout, hint and arrow views, and a new TimeFilterSelectListener for
 * the activity.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import io.reactivex.rxjava3.functions.Consumer

class StockGoodsTimeFilterClickConsumer(
    private val view: View,
    private val activity: StockGoodsActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.viewModel.showDropFilter(
            activity.iContext,
            binding.timeLayout,
            activity.mShopList,
            binding.timeHint,
            binding.timeHintArrow,
            TimeFilterSelectListener(activity)
        )
    }
}
