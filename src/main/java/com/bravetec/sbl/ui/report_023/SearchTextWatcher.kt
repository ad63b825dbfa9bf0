/*
 * Watches the search field to show or hide the clear button and to drop an applied keyword once
 * the text is emptied.
 */
package com.bravetec.sbl.ui.report_023

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: CQOfficeOrderActivity,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            binding.searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // 清空关键词，并通知界面刷新
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                // The mKeyWord check skips the reload when the field empties without a submitted
                // search, for example after typing and then deleting.
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
