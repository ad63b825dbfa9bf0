/*
 * Shows the footer's second hint text on a TextView, hidden when empty, and passes clicks to the
 * activity's order verification for this order.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/** 订单按钮显示及点击处理 */
class Hint2ButtonInit(private val bean: QFOrderFooter,
                     private val activity: QFReportBuyActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = bean.hint_btn2
        it.visibility = if (bean.hint_btn2.isEmpty()) View.GONE else View.VISIBLE
        // Only the first click in each one-second window gets through, so a quick double tap
        // verifies once.
        it.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            activity.verifyOrder(bean.orderSN)
        }, { it.printStackTrace() })
    }
}
