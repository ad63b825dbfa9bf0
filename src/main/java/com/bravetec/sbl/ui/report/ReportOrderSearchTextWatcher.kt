/*
 * Watches the search field and acts only in onTextChanged. It shows the clear button only while
 * text is present. When the field becomes empty after a search, it resets the activity's keyword
 * and reloads the list. Typing alone never sets the keyword.
 */
package com.bravetec.sbl.ui.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class ReportOrderSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: ReportOrderActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
        seq: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        seq: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        seq ?: return
        binding.searchClose.visibility = if (seq.isEmpty()) View.GONE else View.VISIBLE
        // The keyword check avoids a reload when the field empties with no active search, e.g.
        // deleting text that was never submitted.
        if (seq.isEmpty() && activity.mKeyWord.isNotEmpty()) {
            activity.mKeyWord = ""
            activity.updateList()
        }
    }

}
