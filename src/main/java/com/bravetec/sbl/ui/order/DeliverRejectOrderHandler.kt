/*
 * Called with a result string, it shows a toast on the activity and then calls the activity's
 * updateList.
 */
package com.bravetec.sbl.ui.order

internal class DeliverRejectOrderHandler(private val activity: DeliverActivity) :
    (String) -> Unit {

    override fun invoke(result: String) {
        activity.showToast("运单驳回成功！")
        activity.updateList()
    }
}
