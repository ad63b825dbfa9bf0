/*
 * Click handler that empties the search field. Setting the text fires any attached TextWatcher,
 * which can reset the keyword.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class OrderSearchClearClick(
    private val oneClick: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }
}
