/*
 * Removes the row at its captured index from mList and tells the adapter.
 */
package com.bravetec.sbl.ui.goods

import android.view.View

class RemoveGoodsItemAction(
    private val activity: AddGoodsActivity,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.mList.removeAt(index)
        activity.mAdapter.let { adapter ->
            adapter.notifyItemRemoved(index)
            // Later rows are rebound so their captured indices shift; removing index 2 of 5
            // rebinds positions 2 and 3.
            adapter.notifyItemRangeChanged(index, activity.mList.size - index)
        }
    }
}
