/*
 * Empties the search field on each clear event; setText fires the field's text watchers with the
 * empty text.
 */
package com.bravetec.sbl.ui.report_0434

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }

}
