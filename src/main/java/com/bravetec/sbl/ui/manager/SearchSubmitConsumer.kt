/*
 * Handles a search submit by either rejecting blank input with a toast or storing the trimmed text
 * as the activity's mKeyWord and then calling updateList.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class SearchSubmitConsumer(
    private val oneClickView: View,
    private val searchBinding: LayoutTitleSearchBinding,
    private val activity: MasterBackBarrelActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Whitespace-only input such as "   " counts as blank, so mKeyWord stays unchanged.
        if (searchBinding.searchEdit.text.isBlank()) {
            activity.showToast("请输入姓名、手机号")
        } else {
            // Example: "  Li  " is stored as "Li".
            activity.mKeyWord = searchBinding.searchEdit.text.run {
                if (isNullOrEmpty()) "" else trim().toString()
            }
            activity.updateList()
        }
    }

}
