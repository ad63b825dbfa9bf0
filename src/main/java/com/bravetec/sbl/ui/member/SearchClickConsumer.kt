/*
 * Handles a click on the search action: it stores the trimmed input as the activity's keyword and
 * reloads the list.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: MemberOfflineActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Empty or whitespace-only input shows a toast and leaves mKeyWord unchanged.
        if (binding.searchEdit.text.isNullOrBlank()) return activity.showToast("请输入收货人、电话、地址")

        // Trimming means input "  abc " is stored as "abc" before updateList runs.
        activity.mKeyWord = binding.searchEdit.text.trim().toString()
        activity.updateList()
    }

}
