/*
 * Handles a search submit click by rejecting blank input with a toast, or storing the trimmed text
 * as the activity's keyword and reloading the list.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

internal class BucketRecordSearchSubmitClick(
    private val clickedView: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: BucketRecordActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val keyWord = binding.searchEdit.text
        // isBlank also rejects whitespace-only input such as "   ", so no search runs on spaces
        // alone.
        if (keyWord.isBlank()) {
            activity.showToast("请输入姓名、手机号")
        } else {
            // Trimming means " Li " is stored as "Li".
            activity.mKeyWord = if (binding.searchEdit.text.isNullOrEmpty()) "" else binding.searchEdit.text.trim().toString()
            activity.updateList()
        }
    }
}
