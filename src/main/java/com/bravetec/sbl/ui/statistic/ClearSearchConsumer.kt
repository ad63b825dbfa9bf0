/*
 * Empties the search box when a Unit event arrives, so any TextWatcher on the box then sees empty
 * text.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

import io.reactivex.rxjava3.functions.Consumer

class ClearSearchConsumer(private val oneClickView: View, private val binding: LayoutTitleSearchBinding) : Consumer<Unit> {

    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }

}
