/*
 * Zero-argument action that opens the transfer dialog. OrderFooterStatusClick builds it only with
 * a non-empty shippingSn as notEmpty, and only while mShipList is empty.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.model.OrderFooter
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ShowTransDialogAction(private val activity: ReportOrderActivity,
                                     private val notEmpty: String,
                                     private val bean: OrderFooter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.showTransDialog(notEmpty, bean.position)
    }
}
