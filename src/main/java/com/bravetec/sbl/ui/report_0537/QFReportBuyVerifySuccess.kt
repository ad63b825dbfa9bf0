/*
 * Shows a success toast after a review submission, then reloads the list.
 */
package com.bravetec.sbl.ui.report_0537

class QFReportBuyVerifySuccess(private val activity: QFReportBuyActivity): (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("提交审核成功！")
        activity.updateList()
    }
}
