/*
 * Rx click consumer that turns the search field's text into the activity's keyword and then
 * reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class SearchSubmitClick(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: MasterBarrelActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // Blank input, including input of only spaces, shows a prompt toast and leaves mKeyWord
        // and the list unchanged.
        if (binding.searchEdit.text.isBlank()) {
            activity.showToast("请输入姓名、电话、地址")
        } else {
            // The keyword is stored trimmed, so input " 138 " is saved as "138".
            activity.mKeyWord = binding.searchEdit.text.let { edit ->
                if (edit == null || edit.isEmpty()) "" else edit.trim().toString()
            }
            activity.updateList()
        }
    }
}
