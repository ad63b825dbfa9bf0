/*
 * On a submit click, rejects blank search text with a prompt toast; otherwise it stores the
 * keyword on the activity and reloads the list.
 */
package com.bravetec.sbl.ui.report_0537

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchSubmitClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: QFFinanceOrderActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // A field of only spaces counts as blank, so no request is made.
        if (binding.searchEdit.text.isBlank()) activity.showToast("请输入收货人、电话、地址")
        else {
            // The keyword is trimmed, so "  abc " is stored as "abc".
            activity.mKeyWord = binding.searchEdit.text?.trim()?.toString().orEmpty()
            activity.updateList()
        }
    }

}
