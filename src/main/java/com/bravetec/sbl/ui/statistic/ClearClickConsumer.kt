/*
 * Reacts to each emitted click by setting the bound layout's search field to empty text, clearing
 * the typed keyword.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class ClearClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        binding.searchEdit.setText("")
    }
}
