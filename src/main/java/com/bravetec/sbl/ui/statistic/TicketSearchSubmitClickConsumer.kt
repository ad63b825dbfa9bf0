/*
 * Handles a search submit event. A null or blank field shows a toast and leaves the list
 * untouched. Otherwise the trimmed field text becomes the activity's keyword, and the list is
 * reloaded.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class TicketSearchSubmitClickConsumer(
    private val view: View,
    private val binding: LayoutTitleSearchBinding,
    private val activity: TicketActivity
) :

    Consumer<Unit> {
    override fun accept(unit: Unit) {
        if (binding.searchEdit.text.isNullOrBlank()) activity.showToast("请输入关键字") else {
            activity.mKeyWord = binding.searchEdit.text?.let {
                if (it.isEmpty()) "" else it.trim().toString()
            } ?: ""
            activity.updateList()
        }
    }
}
