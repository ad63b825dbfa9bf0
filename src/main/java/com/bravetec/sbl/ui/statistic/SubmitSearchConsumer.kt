/*
 * Submits a search on each Unit event: blank input shows a toast asking for a name or phone
 * number, otherwise the trimmed text becomes the activity's keyword and its list reloads.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

import io.reactivex.rxjava3.functions.Consumer

class SubmitSearchConsumer(private val oneClickView: View, private val binding: LayoutTitleSearchBinding, private val activity: BillActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val text = binding.searchEdit.text
        if (text.isBlank()) {
            activity.showToast("请输入姓名、手机号")
        } else {
            activity.mKeyWord = text.toString().trim()
            activity.updateList()
        }
    }

}
