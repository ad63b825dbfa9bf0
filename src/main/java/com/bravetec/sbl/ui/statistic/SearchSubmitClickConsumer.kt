/*
 * Submits a search: a blank input only shows a prompt toast, while any other input becomes the
 * activity's trimmed keyword and the list reloads.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchSubmitClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: StockGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入商品名称")
        } else {
            // Trimming stores "  tea " as "tea", so surrounding spaces never reach the keyword.
            activity.mKeyWord = binding.searchEdit.text?.trim()?.toString() ?: ""
            activity.updateList()
        }
    }
}
