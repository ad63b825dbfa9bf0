/*
 * Submits the search: it stores the typed keyword on the activity and refreshes the list.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchSubmitClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: ReportDeliverActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Blank or whitespace-only input only shows a toast, and mKeyWord keeps its old value.
        if (binding.searchEdit.text.isNullOrBlank()) {
            activity.showToast("请输入收货人、电话、地址")
        } else {
            // Leading and trailing spaces are trimmed, so "  Li  " is stored as "Li".
            activity.mKeyWord = binding.searchEdit.text?.trim().toString()
            activity.updateList()
        }
    }

}
