/*
 * Passes an edited price and quantity to the activity's cart modify for one existing cart line id.
 */
package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.model.OrderGoods

class GoodsCartModifyLambda(
    private val activity: ManualEditActivity,
    private val bean: OrderGoods
) : (String, String) -> Unit {
    override fun invoke(price: String, num: String) {
        activity.cartModify(bean.id, price, num)
    }
}
