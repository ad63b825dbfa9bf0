/*
 * Keeps the clear button in step with the search field and drops the keyword filter once the field
 * empties; only onTextChanged acts.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class StockBarrelSearchTextWatcher(
    private val binding: LayoutTitleSearchBinding,
    private val activity: StockBarrelActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        // The clear button shows for any character, even a lone space.
        binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
        // Clearing the field drops an active keyword filter and reloads the list
        if (s.isEmpty() && activity.mKeyWord.isNotEmpty()) {
            activity.mKeyWord = ""
            activity.updateList()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
