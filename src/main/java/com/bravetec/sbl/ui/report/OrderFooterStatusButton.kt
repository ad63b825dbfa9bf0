/*
 * Binds the footer's first button from hint_btn1. Throttled taps go to OrderFooterStatusClick,
 * whose action depends on the order status, and errors go to OrderFooterClickErrorHandler.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.OrderFooter
import com.zenmevel.common.extend.conditionIf
import java.util.concurrent.TimeUnit
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class OrderFooterStatusButton(private val bean: OrderFooter,
                                      private val activity: ReportOrderActivity) : Lambda<Unit>(1), (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = bean.hint_btn1
        // Visibility is chosen by whether hint_btn1 is empty, so a status with no hint shows no
        // first button.
        it.visibility = bean.hint_btn1.isEmpty().conditionIf(View.GONE, View.VISIBLE)
        // Ignore repeated taps within one second
        it.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(
                OrderFooterStatusClick(
                    it,
                    bean,
                    activity
                ), OrderFooterClickErrorHandler
            )
    }
}
