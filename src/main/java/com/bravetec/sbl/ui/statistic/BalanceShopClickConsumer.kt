/*
 * Turns each emitted click into a shop drop-down: the activity's view model shows the activity's
 * shop list and hands the selection to a new ShopFilterListener.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityStockBalanceBinding
import io.reactivex.rxjava3.functions.Consumer

class BalanceShopClickConsumer(view: View, activity: StockBarrelBalanceActivity, binding: ActivityStockBalanceBinding) : Consumer<Unit> {

    private val view = view
    private val activity = activity
    private val binding = binding

    override fun accept(it: Unit) {

        // A fresh listener is built on every click, bound to the same activity.
        activity.viewModel.showDropFilter(
            activity.iContext,
            binding.balanceTop,
            activity.mShopList,
            binding.balanceShop,
            binding.balanceShopArrow,
            ShopFilterListener(activity))
    }
}
