/*
 * Deletes one basket item by its id through the activity and reports the view event as handled.
 */
package com.bravetec.sbl.ui.manual

import android.view.View
import com.bravetec.sbl.model.OrderGoods

//  删除基础商品列表
internal class GoodsDeleteCallback(
    private val activity: ManualRepairActivity,
    private val bean: OrderGoods
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        activity.cartDelete(bean.id)
        // Returning true tells whoever invokes this Boolean callback that the event was consumed.
        return true
    }

}
