/*
 * Watches the search field's text. The clear button is visible only while the field has text, and
 * emptying the field drops any stored keyword and reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class PickupReportOrderSearchTextWatcher(
        private val binding: LayoutTitleSearchBinding,
        private val activity: PickupReportOrderActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is ignored, leaving the clear button's visibility unchanged.
        s?.apply {
            binding.searchClose.isVisible = isNotEmpty()
            // Clearing the input resets an active keyword search
            if (isEmpty() && activity.mKeyWord.isNotEmpty()) {
                // Reset before updateList so the reload runs without a keyword; clearing when no
                // keyword is set triggers no reload.
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
