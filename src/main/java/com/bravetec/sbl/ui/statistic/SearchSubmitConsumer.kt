/*
 * Handles a search submit: blank input only shows a toast, and anything else becomes the
 * activity's trimmed keyword before the list is refreshed.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchSubmitConsumer(
    view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: BucketHandleActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入姓名、手机号")
        } else {
            val text: CharSequence? = binding.searchEdit.text
            // Surrounding spaces are dropped, so "  ab " is stored as "ab".
            activity.mKeyWord = if (text.isNullOrEmpty()) "" else text.trim().toString()
            activity.updateList()
        }
    }
}
