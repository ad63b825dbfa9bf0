/*
 * TextWatcher for the search field that acts only in onTextChanged: it toggles the clear icon and,
 * when the field empties while a keyword is set, resets the keyword and reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

internal class SearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: MasterBarrelActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Any non-empty text, even spaces only, shows the clear icon.
            binding.searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

            // Clearing the field drops an active keyword and reloads the list
            if (it.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }

    }
}
