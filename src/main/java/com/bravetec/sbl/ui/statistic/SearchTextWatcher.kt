/*
 * Reacts to edits in the search field by showing the clear button only while text exists, and
 * resets the keyword and refreshes the list once the field is emptied.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: BucketHandleActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            if (s.isEmpty()) {
                // Reloads only if a keyword had been applied, so clearing text that was never
                // submitted skips the refresh.
                if (activity.mKeyWord.isNotEmpty()) {
                    activity.mKeyWord = ""
                    activity.updateList()
                }
            }
        }
    }

}
