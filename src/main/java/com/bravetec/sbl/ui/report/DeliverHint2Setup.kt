/*
 * Binds button 2 of an order row. It shows hint_btn2 as the text and hides the button when that
 * text is empty. Taps go to DeliverHint2RevokeClick.
 */
package com.bravetec.sbl.ui.report

import android.widget.TextView
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.OrderFooter
import java.util.concurrent.TimeUnit

// 按钮2
internal class DeliverHint2Setup(
    private val bean: OrderFooter,
    private val activity: ReportDeliverActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        with(it) {
            text = bean.hint_btn2
            isVisible = bean.hint_btn2.isNotEmpty()
            // throttleFirst lets the first tap through and drops the rest for 1 s. Taps at 0, 300
            // and 1200 ms pass only 0 and 1200, so a quick burst sends one revoke.
            clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    DeliverHint2RevokeClick(this, activity, bean),
                    DeliverHint2ErrorConsumer
                )
        }
    }

}
