/*
 * On each emitted click event, passes the activity's context, the bound time, arrow and top views
 * and the view model's mUncheckTimeList to showDropTimeFilter.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 时间筛选
 */
class TimeFilterClickConsumer(
    private val oneClick: View,
    private val activity: StockBalanceActivity,
    private val binding: ActivityStockBalanceBinding
) :
    Consumer<Unit> {

    /**
     * A new StockBalanceFilterListener is created for every event.
     */
    override fun accept(it: Unit) {
        activity.viewModel.showDropTimeFilter(
            activity.iContext, binding.balanceTime, binding.balanceTimeArrow,
            binding.balanceTop, activity.viewModel.mUncheckTimeList,
            StockBalanceFilterListener(activity, binding)
        )
    }
}
