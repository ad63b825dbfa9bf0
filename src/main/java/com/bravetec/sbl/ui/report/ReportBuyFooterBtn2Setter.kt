/*
 * Fills the second footer button from an OrderFooter, hiding it when hint_btn2 is empty, and
 * routes its taps to ReportBuyFooterClickConsumer; errors in the tap stream are only printed.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.OrderFooter
import java.util.concurrent.TimeUnit

internal class ReportBuyFooterBtn2Setter(
    private val bean: OrderFooter,
    private val activity: ReportBuyActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.hint_btn2
        it.visibility = if (bean.hint_btn2.isEmpty()) View.GONE else View.VISIBLE
        // Taps that come within 1000 ms of an accepted tap are dropped, so a double tap reaches
        // the consumer once.
        it.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                ReportBuyFooterClickConsumer(it, activity, bean),
                {
                    it.printStackTrace()
                }
            )
    }
}
