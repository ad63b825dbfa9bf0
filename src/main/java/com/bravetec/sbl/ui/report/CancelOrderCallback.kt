/*
 * Runs after an order is cancelled: shows a fixed toast, then removes the row at the index
 * captured at construction.
 */
package com.bravetec.sbl.ui.report

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CancelOrderCallback(private val activity: ReportOrderActivity,
                                   private val index: Int) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(it: String) {
        activity.showToast("订单取消成功！")
        activity.removeItem(index)
    }
}
