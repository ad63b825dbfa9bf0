/*
 * Writes the item chosen at index i from items into the activity's mList, then refreshes mAdapter
 * so the list redraws.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.CommonData

/**
 * showLoopDialog()的选择回调：替换指定位置的项，或在末尾追加
 */
internal class ShowLoopDialogSelectListener(private val position: Int,
		private var activity: DeliverReviewActivity,
		private var items: List<CommonData>) : (Int, String) -> Unit {

	override fun invoke(i: Int, amount: String) {
		// A position of -1 or below appends; otherwise the entry at position is replaced, so
		// position must be a valid mList index.
		if (position > -1) {
			activity.mList.removeAt(position)
			activity.mList.add(position, items[i])
			activity.mAdapter.notifyDataSetChanged()
		} else {
			activity.mList.add(items[i])
			activity.mAdapter.notifyDataSetChanged()
		}
	}
}
