/*
 * Forwards a price and count string pair to the activity's cart add for one goods product id.
 */
package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.model.GoodsData

class GoodsCartAddLambda(
    private val activity: ManualEditActivity,
    private val goods: GoodsData
) : (String, String) -> Unit {
    override fun invoke(price: String, count: String) {
        activity.cartAdd(goods.productId, price, count)
    }
}
