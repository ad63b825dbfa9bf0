/*
 * Runs a search when a Unit event arrives: a blank field only gets a toast prompt, otherwise the
 * trimmed text becomes the activity's mKeyWord and the list is refreshed.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class DeliverSearchConsumer(
    private val clickedView: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: DeliverActivity
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        binding.searchEdit.text.apply {
            // isBlank treats whitespace-only input as empty, so "   " only gets the prompt and
            // never reaches mKeyWord.
            if (isBlank()) {
                activity.showToast("\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u3001\u7535\u8bdd\u3001\u5730\u5740")
            } else {
                activity.mKeyWord = if (binding.searchEdit.text.isNullOrEmpty()) {
                    ""
                } else {
                    // Trimming drops surrounding whitespace, e.g. " abc " is stored as "abc";
                    // mKeyWord is assigned before updateList is called.
                    binding.searchEdit.text.trim().toString()
                }
                activity.updateList()
            }
        }
    }
}
