/*
 * Runs a keyword search on click. Blank input only shows a toast; otherwise the trimmed text
 * becomes the activity's keyword and the list reloads.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: PickupReportOrderActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入商品名称")
        } else {
            val text: CharSequence? = binding.searchEdit.text
            // Trimming stores input such as "  tea " as "tea", before updateList uses it.
            activity.mKeyWord = if (text.isNullOrEmpty()) "" else text.trim().toString()
            activity.updateList()
        }
    }

}
