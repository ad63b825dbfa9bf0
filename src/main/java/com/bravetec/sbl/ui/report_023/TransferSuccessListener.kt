/*
 * On transfer success, ignores the message, shows a toast and reloads the list.
 */
package com.bravetec.sbl.ui.report_023

class TransferSuccessListener(
    private val activity: CQOfficeOrderActivity,
) : (String) -> Unit {

    override fun invoke(msg: String) {
        activity.showToast("转派成功！")
        activity.updateList()
    }

}
