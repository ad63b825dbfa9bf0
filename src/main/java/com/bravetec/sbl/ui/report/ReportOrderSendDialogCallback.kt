/*
 * Called with a string result; toasts that shipping succeeded, then removes the item at the stored
 * index.
 */
package com.bravetec.sbl.ui.report

class ReportOrderSendDialogCallback(
    private val activity: ReportOrderActivity,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(setting: String) {
        activity.showToast("发货成功！")
        activity.removeItem(index)
    }
}
