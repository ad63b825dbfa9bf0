/*
 * Forwards a price-text tap to the activity's updatePrice. It passes the item's product id, name,
 * vip price and row index.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.model.GoodsData
import io.reactivex.rxjava3.functions.Consumer

class PriceUpdateConsumer(
    private val view : View,
    private val activity: MemberChangeActivity,
    private val bean : GoodsData,
    private val index : Int
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Passes vipPrice, not the vip1Price that the edit box writes.
        activity.updatePrice(bean.productId,bean.name,bean.vipPrice,index)
    }
}
