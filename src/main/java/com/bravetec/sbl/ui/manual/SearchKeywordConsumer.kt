/*
 * RxJava consumer for a search trigger that reads the keyword from the title search box, stores it
 * on the activity and asks the activity to refresh its list.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

import io.reactivex.rxjava3.functions.Consumer

import kotlin.Unit

class SearchKeywordConsumer(
    private val clickedView: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: ManualActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.let {
            //取输入的关键字
            val keyWord = it.searchEdit.text.let {
                // Blank input, including only spaces, shows a toast and returns from accept, so
                // the keyword and list stay unchanged.
                if (it.isBlank()) {
                    activity.showToast("请输入姓名、手机号")
                    return
                } else {
                    // Surrounding whitespace is dropped, so "  Tom " becomes "Tom".
                    it.trim().toString()
                }
            }
            activity.mKeyWord = keyWord

            //刷新列表
            activity.updateList()
        }
    }
}
