/*
 * Callback run after a price change succeeds; it shows a toast and then refreshes the list.
 */
package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.model.PickGoodsData

/**
 * 商品改价格的结果
 */
class PriceUpdateResult(
    val pickupActivity: PickupGoodsActivity,
    val index:Int,
    val value:String
) : (String) -> Unit {
    override fun invoke(it: String) {
        pickupActivity.showToast("商品改价成功！")

        // A negative index reloads the whole list; otherwise only that row gets the new price and
        // is redrawn.
        if (index < 0) {
            pickupActivity.updateList()
        } else {
            (pickupActivity.mList[index] as PickGoodsData).price = value
            pickupActivity.mAdapter.notifyItemChanged(index)
        }
    }
}
