/*
 * Handles a tab selection by setting the activity's area name, cancelling its pending request and
 * reloading both order and brand data. A null tab does nothing.
 */
package com.bravetec.sbl.ui.report.manager

import com.google.android.material.tabs.TabLayout

internal class ReportManagerTabSelectedHandler(
    private val activity: ReportManagerActivity
) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        tab?.let {
            activity.apply {
                // Tab 0 has no mAreaList entry and maps to an empty name. Tab n maps to
                // mAreaList[n - 1], so tab 2 uses mAreaList[1].
                mAreaName =
                    if (tab.position == 0) "" else mAreaList[tab.position - 1].name
                viewModel.cancelRequest()
                getOrderData()
                getBrandData()
            }
        }
    }

}
