/*
 * Writes a picked memo hint onto one dispatch item, then redraws the activity's whole list.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.bravetec.sbl.model.DispatchRotten

class ShowListMemoCallback(
    private val item: DispatchRotten,
    private val activity: SPReportDispatchRottenActivity
) : (Int, String) -> Unit {

    override fun invoke(index: Int, hint: String) {
        item.memo = hint
        activity.mAdapter.notifyDataSetChanged()
    }

}
