/*
 * On success, shows a toast and passes state "shipped" with index to operateDone; the response
 * string s is unused.
 */
package com.bravetec.sbl.ui.order

class ThrowOrderCallback internal constructor(
    private val orderActivity: OrderActivity,
    private val index: Int
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        orderActivity.apply {
            showToast("抛单成功！")
            operateDone("shipped", index)
        }
    }

}
