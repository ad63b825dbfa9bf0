package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class ClearSearchConsumer(view: View, private val binding: LayoutTitleSearchBinding) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
        // Only empties the field; the keyword itself is not changed here.
        binding.searchEdit.setText("")
    }
}
