/*
 * Submits a search: on each Unit signal it stores the trimmed field text as the activity's keyword
 * and refreshes the list.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.text.isBlank
import kotlin.text.trim

class MemberSearchSubmitClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: MemberActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Blank input, including whitespace-only text, is rejected with a toast and leaves
        // mKeyWord unchanged.
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入姓名、手机号")
        } else {
            activity.mKeyWord = if (binding.searchEdit.text.isNullOrEmpty()) {
                ""
            } else {
                binding.searchEdit.text.trim().toString()
            }
            activity.updateList()
        }
    }

}
