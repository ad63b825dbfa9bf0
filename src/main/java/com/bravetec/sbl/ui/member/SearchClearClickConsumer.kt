/*
 * Handles a click on the search clear button by emptying the search field of the title search
 * layout.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Any TextWatcher on searchEdit, such as SearchTextWatcher, sees this change.
        binding.searchEdit.setText("")
    }

}
