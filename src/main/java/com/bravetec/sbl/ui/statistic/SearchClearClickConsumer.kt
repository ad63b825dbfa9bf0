/*
 * Empties the search text field each time the subscribed Unit stream emits, which also fires any
 * TextWatcher attached to that field.
 */
package com.bravetec.sbl.ui.statistic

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
