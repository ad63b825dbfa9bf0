/*
 * Keeps the search box's clear button visible only while the field has text, and resets the search
 * when the field becomes empty.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

internal class BucketRecordSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: BucketRecordActivity) : TextWatcher {
    /**
     * Null text is ignored. The mKeyWord check means emptying the field reloads the list only when
     * a keyword was active.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            binding.searchClose.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
            // Clearing the input drops an active keyword and reloads the list
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    /**
     * The other watcher callbacks do nothing; all work happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
