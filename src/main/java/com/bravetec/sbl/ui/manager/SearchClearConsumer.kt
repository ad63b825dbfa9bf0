package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClearConsumer(
    private val oneClickView: View,
    private val searchBinding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        searchBinding.apply {
            // Clears only the field; mKeyWord and the shown list stay unchanged here.
            // SearchTextWatcher then hides the close button and drops any applied keyword.
            searchEdit.setText("")
        }
    }

}
