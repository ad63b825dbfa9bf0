/*
 * Empties the search field whenever a Unit signal arrives.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class MemberSearchClearClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Uses setText, so any TextWatcher on searchEdit observes the change.
        binding.searchEdit.setText("")
    }

}
