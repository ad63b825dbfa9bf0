/*
 * Empties the search field when its Rx event fires.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

/**
 * 清空查询条件事件监听器
 */
class SearchClearConsumer(
    private val view: View, private val binding: LayoutTitleSearchBinding,
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Emptying the text triggers SearchTextWatcher, which clears mKeyWord and reloads if a
        // keyword was set.
        binding.searchEdit.setText("")
    }

}
