/*
 * RxJava consumer that empties the search box of the title-search layout each time it receives a
 * Unit event.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

import io.reactivex.rxjava3.functions.Consumer

import kotlin.Unit

class ClearSearchTextConsumer(
    private val clickedView: View,
    private val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {
    /**
     * The Unit value carries no data, so every call only resets the text.
     */
    override fun accept(it: Unit) {
        binding.let {
            //清空输入框
            it.searchEdit.setText("")
        }
    }
}
