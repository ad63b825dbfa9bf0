/*
 * Keeps the clear control in step with the search text and reloads the list once the user deletes
 * a keyword that was in use; only onTextChanged does any work.
 */
package com.bravetec.sbl.ui.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

class ReportBuySearchTextWatcher(private val binding: LayoutTitleSearchBinding,
                                 private val activity: ReportBuyActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null) {
            // The clear control shows only while the field holds text, so tapping it is offered
            // only when there is something to clear.
            binding.searchClose.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            // 没有内容清空后刷新一次列表
            if (text.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                // The keyword check makes this fire once: after the reset, further empty-text
                // events skip the reload.
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

}
