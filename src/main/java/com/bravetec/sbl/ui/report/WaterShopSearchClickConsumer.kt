/*
 * Handles search clicks: blank input shows a toast; otherwise the trimmed text becomes the
 * activity's keyword and its list refreshes.
 */
package com.bravetec.sbl.ui.report

import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

import io.reactivex.rxjava3.functions.Consumer

/**
 *    desc   : 搜索事件消费
 */

class WaterShopSearchClickConsumer(
    val oneClickView: View,
    val binding: LayoutTitleSearchBinding,
    val activity: ReportWaterShopActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Whitespace-only input such as "  " counts as blank, so it never becomes a keyword.
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入关键字")
        } else {
            activity.mKeyWord = binding.searchEdit.text.trim().toString()
            activity.updateList()
        }
    }
}
