/*
 * Holds one eagerly created instance. hideKeyboard asks InputMethodManager to hide the soft
 * keyboard for the window the given view is attached to.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * 输入相关工具
 */
class FormatTools private constructor() {

    companion object {
        private val instance = FormatTools()

        @JvmStatic
        fun getInstance() = instance
    }

    /** 收起软键盘 */
    fun hideKeyboard(editText: TextView) {
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
