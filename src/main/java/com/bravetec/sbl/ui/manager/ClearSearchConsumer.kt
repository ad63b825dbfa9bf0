/*
 * RxJava consumer that empties the search box text each time it receives an event.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 清除关键字
 */
class ClearSearchConsumer(
    val oneClickView: View,
    val binding: LayoutTitleSearchBinding
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        binding.searchEdit.setText("")
    }
}
