/*
 * On a search event, blank input only shows a toast asking for consignee, phone or address.
 * Otherwise the trimmed text is stored as the activity's keyword and the list is reloaded.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

/** 进行搜索 */
class SearchSubmitClick(private val view: View,
                        private val binding: LayoutTitleSearchBinding,
                        private val activity: QFReportBuyActivity)
    : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入收货人、电话、地址")
        } else {
            // Trimming stores "  abc " as "abc".
            activity.mKeyWord = binding.searchEdit.text.let { text ->
                if (text.isNullOrEmpty()) "" else text.trim().toString()
            }
            activity.updateList()
        }
    }
}
