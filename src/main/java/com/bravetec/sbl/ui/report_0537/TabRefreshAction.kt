/*
 * Deferred action that reloads the activity's list once the tab-change delay elapses.
 */
package com.bravetec.sbl.ui.report_0537

internal class TabRefreshAction(private val activity: QFFinanceOrderActivity) : () -> Unit {

    override fun invoke() {
        activity.updateList()
    }

}
