/*
 * Handles the cancel-order result by showing a success toast and refreshing the activity's list,
 * without reading the result string.
 */
package com.bravetec.sbl.ui.report_023

class CancelOrderCallback(
    private val activity: CQOfficeOrderActivity
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        activity.showToast("订单取消成功！")
        activity.updateList()
    }

}
