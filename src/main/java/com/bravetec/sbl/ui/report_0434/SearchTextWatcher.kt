/*
 * Reacts to edits in the search field: the clear button is visible only while text is present, and
 * emptying the field drops an applied keyword and reloads the list.
 */
package com.bravetec.sbl.ui.report_0434

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: SPReportBuyActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            binding.searchClose.isGone = it.isEmpty()
            // The reload happens only if a keyword was applied, so clearing text that was never
            // submitted sends no request.
            if (text.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
