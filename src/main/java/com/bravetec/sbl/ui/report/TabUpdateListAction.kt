/*
 * Wraps updateList as a () -> Unit so it can be passed to the view model's delay.
 */
package com.bravetec.sbl.ui.report

internal class TabUpdateListAction(
    private val activity: ReportDeliverActivity
) : () -> Unit {

    override fun invoke() {
        activity.updateList()
    }

}
