/*
 * Runs a keyword search by storing the trimmed field text in mKeyWord and reloading the list.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

/**
 * 执行搜索事件的监听器
 */
class SearchSubmitConsumer(
    private val view: View, private val binding: LayoutTitleSearchBinding,
    private val activity: CQOfficeOrderActivity,
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Blank input, including spaces only, shows a hint toast and leaves mKeyWord and the list
        // unchanged.
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入收货人、电话、地址")
        } else {
            activity.mKeyWord = binding.searchEdit.text?.let { t ->
                if (t.isEmpty()) "" else t.toString().trim()
            } ?: ""
            activity.updateList()
        }
    }

}
