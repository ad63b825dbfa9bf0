/*
 * Empties the search field each time the clear-click stream emits, leaving any follow-up work to
 * listeners on that field.
 */
package com.bravetec.sbl.ui.report_0537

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
