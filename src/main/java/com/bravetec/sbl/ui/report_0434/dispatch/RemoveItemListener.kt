/*
 * Deletes the row at its bound position, updates the total-count event and notifies the adapter.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

class RemoveItemListener(private val activity: SPReportDispatchFirstActivity, private val position: Int) : ((android.view.View) -> Unit) {

    override fun invoke(it: android.view.View) {
        activity.mList.removeAt(position)
        activity.mTotalEvent.value = activity.mList.size
        activity.mAdapter.notifyItemRemoved(position)
        // This range covers each row that moved up, from position to the new end of the list.
        activity.mAdapter.notifyItemRangeChanged(position, activity.mList.size - position)
    }
}
