/*
 * Builds a popup menu with a batch row and a shop row, where each tap reports a code through
 * onSelect (1 for batch, 0 for shop) and then dismisses the popup. The batch label depends on
 * isEdit, and the shop row is shown only when the saved permissions string contains editShop.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.StandardExtend
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BasePopup
import java.util.concurrent.TimeUnit

class OfflinePopup(
    private val context: Context,
    private val isEdit: Boolean,
    private val onSelect: (Int) -> Unit
) : BasePopup(context) {

    override fun onCreatePopupView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_edit_offline, null)
        // 批量
        ViewCompat.requireViewById<TextView>(view, R.id.pop_more).text =
            StandardExtend.conditionIf(isEdit, "取消批量", "批量提醒")
        ViewCompat.requireViewById<View>(view, R.id.pop_more_ll).apply {
            // throttleFirst passes the first click and drops the rest for 1000 ms, so taps at 0,
            // 400 and 1100 ms fire onSelect twice.
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(1)
                    dismiss()
                }, PrintStackTraceConsumer)
        }
        // 店铺
        ViewCompat.requireViewById<LinearLayout>(view, R.id.pop_shop_ll).apply {
            visibility = if ((PreferencesHelper.get(
                    context,
                    "permissions", ""
                ) as String).contains("editShop")
            ) View.VISIBLE else View
                .GONE
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSelect(0)
                    dismiss()
                }, PrintStackTraceConsumer)
        }
        return view
    }

}
