/*
 * Runs a keyword search on submit: blank input only shows a prompt toast, otherwise the trimmed
 * text becomes the activity's keyword and the list reloads.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class ReportBuySearchSubmitClick(private val view: View,
                                 private val binding: LayoutTitleSearchBinding,
                                 private val  activity: ReportBuyActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank())
            activity.showToast("请输入收货人、电话、地址")
        else {
            // The text is already known not to be blank here, so the empty branch is not reached;
            // for example "  Tom " is stored as "Tom".
            activity.mKeyWord = if (!binding.searchEdit.text.isNullOrEmpty()) {
                binding.searchEdit.text.trim().toString()
            } else
                ""
            activity.updateList()
        }
    }

}
