/*
 * Called with a string result; toasts that reassignment succeeded, then removes the item at the
 * stored index.
 */
package com.bravetec.sbl.ui.report

class ReportOrderTransDialogCallback(
    private val activity: ReportOrderActivity,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(setting: String) {
        activity.showToast("转派成功！")
        activity.removeItem(index)
    }
}
