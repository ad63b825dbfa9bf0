/*
 * View handler that asks the activity to delete one cart line by its id and always returns true.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.model.OrderGoods

class GoodsCartDeleteLambda(
    private val activity: ManualEditActivity,
    private val bean: OrderGoods
) : (View) -> Boolean {
    override fun invoke(it: View): Boolean {
        activity.cartDelete(bean.id)

        return true
    }
}
