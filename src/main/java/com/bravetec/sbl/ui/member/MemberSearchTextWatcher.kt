/*
 * Watches the search field, showing the clear button only while it holds text and, when the field
 * empties after a keyword search, clearing mKeyWord and reloading the list.
 */
package com.bravetec.sbl.ui.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class MemberSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: MemberActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            binding.searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // The mKeyWord check skips the reload when no keyword search is active.
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
