/*
 * Keeps the search input's clear icon visible only while there is text, and when the field is
 * emptied it resets the activity's keyword and reloads the list. Only onTextChanged does any work.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class StockGoodsSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: StockGoodsActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * A null sequence changes nothing; deleting text that was typed but never submitted causes no
     * reload, because mKeyWord is still empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // GONE rather than INVISIBLE, so the icon takes no layout space while the field is
            // empty.
            binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            // Clearing the input drops an active keyword and reloads the list
            if (s.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
