/*
 * Runs a search when the search button is clicked: it stores the trimmed field text as the
 * activity's keyword and reloads the list.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClickConsumer<T>(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: ReportOrderActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Blank input, including spaces only, shows a hint toast and keeps the previous keyword.
        if (binding.searchEdit.text.isNullOrBlank()) {
            activity.showToast("请输入收货人、电话、地址")
            return
        }
        activity.mKeyWord = if (binding.searchEdit.text?.isNotEmpty() == true) {
            binding.searchEdit.text?.trim().toString()
        } else {
            ""
        }
        activity.updateList()
    }

}
