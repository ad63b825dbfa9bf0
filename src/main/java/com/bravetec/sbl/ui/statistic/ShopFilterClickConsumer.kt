/*
 * On each emitted click event, passes the activity's context, its mShopList and the bound top,
 * shop and arrow views to the view model's showDropFilter.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 门店筛选
 */
class ShopFilterClickConsumer(
    private val oneClick: View,
    private val activity: StockBalanceActivity,
    private val binding: ActivityStockBalanceBinding
) :
    Consumer<Unit> {

    override fun accept(it: Unit) {
        // A new ShopSelectListener bound to the activity is created for every event.
        activity.viewModel.showDropFilter(
            activity.iContext,
            binding.balanceTop,
            activity.mShopList,
            binding.balanceShop,
            binding.balanceShopArrow,
            ShopSelectListener(activity)
        )
    }
}
