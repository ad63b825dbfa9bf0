/*
 * Opens the manual entry dialog for one goods item with its name and price, the price editable,
 * and adds the entered price and quantity to the cart.
 */
package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.other.showManualDialog

class GoodsAddDialogAction(
    private val activity: ManualEditActivity,
    private val goods: GoodsData
) : () -> Unit {
    override fun invoke() {
        activity.showManualDialog(
            goods.name, goods.price, priceEnable = true
        ) { pri, num ->
            activity.cartAdd(goods.productId, pri, num)
        }
    }
}
