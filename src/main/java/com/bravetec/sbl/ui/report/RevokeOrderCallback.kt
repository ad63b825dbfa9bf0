/*
 * Runs after a revoke succeeds. It ignores the String argument, shows a toast and reloads the list
 * through updateList.
 */
package com.bravetec.sbl.ui.report

// 撤销运单
internal class RevokeOrderCallback(
    private val activity: ReportDeliverActivity
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        activity.showToast("撤销成功！")
        activity.updateList()
    }

}
