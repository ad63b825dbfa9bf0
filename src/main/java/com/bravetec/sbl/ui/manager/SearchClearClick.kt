/*
 * Rx click consumer that sets the bound search field's text to empty on each click and does not
 * change the activity's keyword itself.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class SearchClearClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }
}
