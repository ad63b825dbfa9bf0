/*
 * A click handler that first reports the bean's orderIndex to the action callback, then opens
 * DeliverDetailActivity for the order.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View

import com.bravetec.sbl.model.LatLngBean
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.ui.order.DeliverDetailActivity
import com.zenmevel.common.extend.startActivity

class RouteDetailClick(
        private val action: (index: Int) -> Unit,
        private val bean: LatLngBean,
        private val ownerContext: Context,
        private val orderItem: OrderData
) : (View) -> Unit {

    override fun invoke(view: View) {
        action(bean.orderIndex)
        // The extras carry orderSn, the order's sn as shippingSn, its id as shipId, and a fixed
        // status of "dispatch".
        ownerContext.startActivity<DeliverDetailActivity>(
                "orderSn" to orderItem.orderSn,
                "shippingSn" to orderItem.sn,
                "status" to "dispatch",
                "shipId" to orderItem.id
        )
    }

}
