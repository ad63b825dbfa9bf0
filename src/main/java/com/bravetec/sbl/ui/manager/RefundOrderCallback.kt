/*
 * After a refund succeeds, shows a toast, marks the row at index as refunded in both its header
 * and footer, and redraws the list.
 */
package com.bravetec.sbl.ui.manager

internal class RefundOrderCallback(
    private val activity: PickupOrderActivity,
    private val index: Int
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.showToast("退款成功！")
        activity.itemHeader(index).status_hint = "已退款"
        activity.itemFooter(index).status = "returned"
        activity.mAdapter.notifyDataSetChanged()
    }

}
