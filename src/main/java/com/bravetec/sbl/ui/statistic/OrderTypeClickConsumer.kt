/*
 * Rx Consumer run when the order type control is clicked. It opens the view model's type dropdown
 * anchored at the top bar. On a pick, it stores the option id as mOrderType and reloads the list.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 订单类型（转出/接收）下拉筛选
 */
class OrderTypeClickConsumer(
    private val view: View,
    private val activity: UnionOrderActivity,
    private val binding: ActivityUnionOrderBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.viewModel.showDropFilter(
            activity.iContext, binding.orderTop, activity.viewModel.mTypeList, binding.orderType, binding.orderTypeArrow
        ) {
            // The id is stored before updateList so the reload that follows sees the new type.
            activity.mOrderType = it.id
            activity.updateList()
        }
    }
}
