/*
 * On success, shows a toast and reports state "returned" for the order at index through
 * operateDone; s is ignored.
 */
package com.bravetec.sbl.ui.order

class RefundConfirmCallback internal constructor(
    private val orderActivity: OrderActivity,
    private val index: Int
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        orderActivity.apply {
            showToast("确认退款成功！")
            operateDone("returned", index)
        }
    }

}
