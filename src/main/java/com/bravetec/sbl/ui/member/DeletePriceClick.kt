/*
 * Click handler for one item. Outside edit mode it asks the activity to delete this item's price,
 * passing its id and row index.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.model.GoodsData

class DeletePriceClick(
    private val activity: MemberChangeActivity,
    private val bean : GoodsData,
    private val index : Int
) : (View) -> Boolean {

    override operator fun invoke(it: View): Boolean {
        if (!activity.isEditMode){
            activity.deletePrice(bean.id,index)
        }
        // Returns true in both modes, so the event counts as handled even when nothing was done.
        return true
    }
}
