/*
 * Watches the search field and keeps the clear button and the active keyword in step with the
 * text.
 */
package com.bravetec.sbl.ui.report

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: ReportDeliverActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            // The clear button shows only while the field has text.
            binding.searchClose.isGone = isEmpty()
            // A reload happens only when a submitted keyword exists. Deleting an unsubmitted draft
            // changes nothing, and reaching empty twice reloads once.
            if (isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
