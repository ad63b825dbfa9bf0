/*
 * Runs a search from the title bar. Blank input shows a prompt toast. Any other input is trimmed,
 * stored as the activity's keyword, and the list is reloaded.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class PickupOrderSearchSubmitConsumer(
    private val oneClick: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: PickupOrderActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        when {
            binding.searchEdit.text.isBlank() -> activity.showToast("请输入收货人、电话、地址")
            else -> {
                // Blank input has already been turned away above, so only text with content gets
                // here; for example "  abc " is stored as "abc".
                activity.mKeyWord = binding.searchEdit.text.takeUnless { it.isNullOrEmpty() }
                    ?.trim()?.toString() ?: ""
                activity.updateList()
            }
        }
    }

}
