/*
 * Watches the search field, showing the clear button only while there is text, and drops the
 * active keyword once the field is emptied, so the list returns to its unfiltered results.
 */
package com.bravetec.sbl.ui.report_0537

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: QFFinanceOrderActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            binding.searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            // This resets only when a keyword is active, so emptying a field that was never
            // submitted does not trigger an extra reload.
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
