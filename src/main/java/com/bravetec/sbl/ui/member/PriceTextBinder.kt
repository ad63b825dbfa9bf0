/*
 * Binds a row's price text. The text is visible only outside edit mode, and taps are throttled to
 * one per second and passed to PriceUpdateConsumer.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.GoodsData
import java.util.concurrent.TimeUnit.MILLISECONDS

class PriceTextBinder(
    private val activity: MemberChangeActivity,
    private val bean : GoodsData,
    private val index : Int
) : (TextView) -> Unit {

    override operator fun invoke(it: TextView) {
        // This is the opposite of the check image and the vip price edit box, which show only in
        // edit mode.
        it.visibility=if (activity.isEditMode) View.GONE else View.VISIBLE
        // Each throttled tap opens this item's price update; stream errors are only printed.
        it.clicks()
            .throttleFirst(1000, MILLISECONDS)
            .subscribe(
                PriceUpdateConsumer(
                    it,
                    activity,
                    bean,
                    index
                ), PriceUpdateErrorConsumer
            )
    }
}
