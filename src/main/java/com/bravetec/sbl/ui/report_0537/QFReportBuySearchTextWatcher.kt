/*
 * Watches the search field's text. The clear button is visible only while there is text, and when
 * the field becomes empty after a keyword was submitted, the keyword is reset and the list
 * reloaded.
 */
package com.bravetec.sbl.ui.report_0537

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding

/** 输入框文字变化监听, 控制清除按钮显示, 清空后重置关键字并刷新 */
class QFReportBuySearchTextWatcher(private val binding: LayoutTitleSearchBinding,
                        private val activity: QFReportBuyActivity)
    : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            binding.searchClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            // Checking the stored keyword means that clearing text that was never submitted does
            // not reload the list.
            if (s.isEmpty() && activity.mKeyWord.isNotEmpty()) {
                activity.mKeyWord = ""
                activity.updateList()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
