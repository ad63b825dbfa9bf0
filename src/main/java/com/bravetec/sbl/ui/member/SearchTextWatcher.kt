/*
 * Watches the search field: it shows the clear button only while there is text, and drops an
 * active keyword once the field is emptied.
 */
package com.bravetec.sbl.ui.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: MemberOfflineActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if(text == null) return

        // The clear button is hidden only when the field holds no characters; spaces alone still
        // show it.
        binding.searchClose.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE

        // The list reloads only when the field becomes empty while a keyword is set, so clearing
        // without an active search triggers no reload, and typing itself never searches.
        if (text.isEmpty() && activity.mKeyWord.isNotEmpty()) {
            activity.mKeyWord = ""
            activity.updateList()
        }
    }

}
