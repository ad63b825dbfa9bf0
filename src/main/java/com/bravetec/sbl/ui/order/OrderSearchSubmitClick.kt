/*
 * Submits a keyword search. Blank input only shows a prompt toast and keeps the current keyword.
 * Otherwise the trimmed text becomes the activity's keyword and the list reloads.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class OrderSearchSubmitClick(
    private val oneClick: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: OrderActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // isBlank treats whitespace-only input as empty, so "   " shows the toast.
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入收货人、电话、地址")
        } else {
            // Input such as " Li " is trimmed and stored as "Li".
            activity.mKeyWord = binding.searchEdit.text?.trim()?.toString() ?: ""
            activity.updateList()
        }
    }
}
