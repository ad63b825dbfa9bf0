/*
 * Empties the search field when the search clear control is clicked.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class ClearSearchClickConsumer<T>(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // An attached ReportOrderSearchTextWatcher then resets the keyword and reloads.
        binding.searchEdit.setText("")
    }

}
