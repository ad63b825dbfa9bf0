/*
 * Reacts to a successful order rejection by showing a confirmation toast and reloading the order
 * list.
 */
package com.bravetec.sbl.ui.report_0537

internal class RejectOrderCallback(private val activity: QFFinanceOrderActivity) :
    (String?) -> Unit {

    override fun invoke(it: String?) {
        activity.showToast("订单驳回成功！")
        activity.updateList()
    }

}
