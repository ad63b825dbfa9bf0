/*
 * Watches edits to the search field, and only onTextChanged does any work. It shows the clear
 * button while the text is non-empty and hides it when the text is empty. Emptying the field also
 * drops an applied keyword.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class TicketSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: TicketActivity
) :

    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            binding.searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // Reloads only when a keyword was applied, so clearing text that was never submitted
            // causes no list refresh.
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
