/*
 * Empties the search field on each click event it receives; setting an empty string fires the
 * field's text watchers like any other edit.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class ReportBuySearchClearClick(private val view: View,
                                private val binding: LayoutTitleSearchBinding) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }

}
