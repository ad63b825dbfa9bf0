/*
 * Opens the manual-entry dialog for an existing basket item with its price editable. When the
 * dialog confirms, the entered price and quantity are sent to cartModify under the same item id.
 */
package com.bravetec.sbl.ui.manual

import android.view.View
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.showManualDialog
import com.zenmevel.common.extend.orEmpty

//  编辑基础商品列表
internal class GoodsEditCallback(
    private val activity: ManualRepairActivity,
    private val bean: OrderGoods
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.showManualDialog(
            bean.name,
            bean.price.orEmpty("0.00"),
            bean.quantity,
            priceEnable = true
        ) { singlePrice, quantity ->
            activity.cartModify(bean.id, singlePrice, quantity)
        }
    }

}
