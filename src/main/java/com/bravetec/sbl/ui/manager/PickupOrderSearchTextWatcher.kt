/*
 * Watches the search field as it is edited and shows the clear button only while the field holds
 * text. When the field is emptied after a keyword search, it clears the activity's keyword and
 * reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class PickupOrderSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: PickupOrderActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null) {
            binding.searchClose.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            // The reload happens only if a keyword was in use, so emptying a field that never
            // filtered the list triggers nothing.
            if (text.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
