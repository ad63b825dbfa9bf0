/*
 * Click consumer for the print button that forwards the footer bean's order number and list
 * position to printOrder.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class OrderFooterPrintClick(private val view: View,
                                     private val activity: ReportOrderActivity,
                                     private val bean: OrderFooter) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.printOrder(bean.orderSN, bean.position)
    }
}
