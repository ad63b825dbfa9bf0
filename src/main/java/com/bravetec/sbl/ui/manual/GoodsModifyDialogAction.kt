/*
 * On a view event, opens the manual dialog filled with a cart line's name, price (with "0.00"
 * passed as the fallback) and quantity, then sends the edited values to cart modify for that line.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.showManualDialog
import com.zenmevel.common.extend.orEmpty

class GoodsModifyDialogAction(
    private val activity: ManualEditActivity,
    private val bean: OrderGoods
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showManualDialog(
            bean.name, bean.price.orEmpty("0.00"), bean.quantity, priceEnable = true
        ) { pri, num ->
            activity.cartModify(bean.id, pri, num)
        }
    }
}
