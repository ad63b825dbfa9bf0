/*
 * Turns a search click into a keyword filter on the activity's list.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: StockBarrelActivity
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        val str = binding.searchEdit.text
        // Whitespace-only input counts as blank, so it shows a toast and keeps the current
        // keyword.
        if (str.isBlank()) {
            activity.showToast("请输入空桶品牌")
            return
        }
        // The keyword is set before updateList so the reload uses it.
        activity.mKeyWord = binding.searchEdit.text.trim().toString()
        activity.updateList()
    }
}
