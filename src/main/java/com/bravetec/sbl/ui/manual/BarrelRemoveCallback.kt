/*
 * Removes one barrel-type row at a fixed position from the activity's brand list and tells the
 * barrel adapter about the removal.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

//  删除商品类型
internal class BarrelRemoveCallback(
    private val activity: ManualRepairActivity,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.mBrandCheckList.removeAt(index)
        activity.mBarrelAdapter.apply {
            notifyItemRemoved(index)
            // Rows after the removed one shift up by one, so they are rebound. For example, with 5
            // items and index 1, the list drops to 4 and the changed range is positions 1 to 3.
            notifyItemRangeChanged(index, activity.mBrandCheckList.size - index)
        }
    }

}
