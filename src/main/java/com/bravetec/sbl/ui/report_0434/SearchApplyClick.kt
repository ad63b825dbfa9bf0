/*
 * Applies the search box: blank input only shows a toast, while other input becomes the activity's
 * trimmed keyword and the list reloads.
 */
package com.bravetec.sbl.ui.report_0434

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchApplyClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: SPReportBuyActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入收货人、电话、地址")
        } else {
            // Surrounding whitespace is dropped, so "  abc " is stored as "abc".
            activity.mKeyWord = binding.searchEdit.text?.takeIf { it.isNotEmpty() }
                ?.trim()?.toString() ?: ""
            activity.updateList()
        }
    }

}
