/*
 * Consumer for a click stream that empties the search field in the bound title-search layout on
 * each emitted event.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class TicketSearchClearClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) :

    Consumer<Unit> {
    override fun accept(unit: Unit) {
        binding.searchEdit.setText("")
    }
}
