/*
 * Clears the search field when its clear button is tapped.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // The empty text fires SearchTextWatcher, which hides this button and resets any active
        // keyword.
        binding.searchEdit.setText("")
    }

}
