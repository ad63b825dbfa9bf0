/*
 * Watches the search field text: the clear button is shown only while the field holds text, and
 * emptying the field after a submitted search resets the activity's keyword and refreshes the
 * list.
 */
package com.bravetec.sbl.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class DeliverSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: DeliverActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            // Refreshes only when a keyword was active, so emptying a query that was never
            // submitted causes no reload.
            if (s.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }
}
