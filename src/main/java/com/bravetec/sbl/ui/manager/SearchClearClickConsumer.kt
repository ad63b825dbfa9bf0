/*
 * Each click emission sets the search field's text to empty, which notifies any TextWatcher
 * registered on that field.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }

}
