/*
 * Builds the click listener for one door row. After the user confirms, it asks the activity to
 * edit that door, passing "0" with the door's stock, thumbnail, product name, period and the row
 * index.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.model.CupboardCodeData
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.utils.showHintDialog

class PickupCupboardCodeRecycleClick(
    private val bean: CupboardCodeData,
    private val activity: PickupCupboardCodeActivity,
    private val index:Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only a door that holds stock can be recycled
        if(bean.stockId.isNullOrEmpty()) return
        activity.showHintDialog(hint = "确定要回收${bean.no}号柜门商品吗？") {
            // Null product fields are passed as empty strings.
            activity.editCupboard(
                bean.no,
                "0",
                bean.stockId.orEmpty(),
                bean.thumbnail.orEmpty(),
                bean.productName.orEmpty(),
                bean.period.orEmpty(),
                index
            )
        }
    }
}
