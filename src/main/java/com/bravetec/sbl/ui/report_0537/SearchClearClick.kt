/*
 * Empties the search field on each clear-button event, leaving the keyword reset and reload to
 * whatever watches the field's text.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

/** 清空搜索内容 */
class SearchClearClick(private val view: View,
                       private val binding: LayoutTitleSearchBinding) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }
}
