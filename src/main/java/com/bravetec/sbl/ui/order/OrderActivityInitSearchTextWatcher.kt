/*
 * Watches the search field so the clear button is shown only while the field holds text. When the
 * field becomes empty while the activity still holds a keyword, it drops that keyword and reloads
 * the list. Clearing an already empty keyword triggers no reload.
 */
package com.bravetec.sbl.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class OrderActivityInitSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: OrderActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            binding.searchClose.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
            // clearing the field resets an active keyword search
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                // The keyword is reset before updateList so that the reload runs without the old
                // search term.
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
