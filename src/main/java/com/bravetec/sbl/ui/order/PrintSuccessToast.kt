/*
 * Success callback that ignores the response and shows a print-success toast.
 */
package com.bravetec.sbl.ui.order

class PrintSuccessToast(private val activity: OrderDetailActivity) : Function1<String?, Unit> {
    override fun invoke(node: String?) {
        activity.showToast("订单打印成功！")
    }
}
