/*
 * Zero-argument action that opens the send dialog for a footer's order. OrderFooterStatusClick
 * passes it to getShipList while mShipList is empty.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.model.OrderFooter
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ShowSendDialogAction(private val activity: ReportOrderActivity,
                                    private val bean: OrderFooter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.showSendDialog(bean.orderSN, bean.position)
    }
}
