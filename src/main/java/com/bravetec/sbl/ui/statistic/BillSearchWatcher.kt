/*
 * Keeps the search box's clear button visible only while it holds text, and resets the activity's
 * keyword and list once the box is emptied.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class BillSearchWatcher(private val binding: LayoutTitleSearchBinding, private val activity: BillActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            // Only refreshes if a keyword was applied, which avoids reloading a list that is
            // already unfiltered.
            if (s.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
