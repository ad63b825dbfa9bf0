/*
 * Builds a four-item popup menu from pop_menu_pickup and maps each row to an index passed to
 * onSelect: category 0, sale 1, order 2, pop_bh 3. Every row handles clicks the same way: throttle
 * them, report the index, then dismiss, so the popup closes after one choice.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BasePopup
import java.util.concurrent.TimeUnit

class PickupPopup(
    private val context: Context,
    private val onSelect: (Int) -> Unit
) : BasePopup(context) {

    override fun onCreatePopupView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_menu_pickup, null)
        // requireViewById throws if the id is absent from the inflated layout instead of returning
        // null.
        ViewCompat.requireViewById<View>(view, R.id.pop_category).apply {
            // Only the first click in each 1000 ms window passes, so a quick double tap reports
            // the index once.
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(0)
                    dismiss()
                }, {
                    // Stream errors are only printed, and the menu stays open.
                    it.printStackTrace()
                })
        }
        ViewCompat.requireViewById<View>(view, R.id.pop_sale).apply {
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(1)
                    dismiss()
                }, {
                    it.printStackTrace()
                })
        }
        ViewCompat.requireViewById<View>(view, R.id.pop_order).apply {
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(2)
                    dismiss()
                }, {
                    it.printStackTrace()
                })
        }
        ViewCompat.requireViewById<View>(view, R.id.pop_bh).apply {
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(3)
                    dismiss()
                }, {
                    it.printStackTrace()
                })
        }
        return view
    }

}
