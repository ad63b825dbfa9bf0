package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearConsumer(
    private val oneClick: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // SearchTextWatcher then hides the close button and drops any applied keyword.
        binding.searchEdit.setText("")
    }

}
