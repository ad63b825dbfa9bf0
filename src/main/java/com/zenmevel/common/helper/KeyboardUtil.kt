/*
 * Shows or hides the soft keyboard through the InputMethodManager system service. The Activity
 * forms pick the focused view, or the window's decor view when nothing has focus, and every show
 * path ends in showSoftInput(View).
 */
package com.zenmevel.common.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示/隐藏
 */
object KeyboardUtil {

    private fun manager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideSoftInput(activity: Activity) {
        // hideSoftInputFromWindow only needs the window's token, and the decor view carries it
        // when no view has focus.
        val view = activity.currentFocus ?: activity.window.decorView
        manager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        showSoftInput(view)
    }

    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        manager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Both two-argument overloads ignore the context and take the manager from view.context.
     */
    fun showSoftInput(context: Context, view: View) = showSoftInput(view)

    fun showSoftInput(view: View, context: Context) = showSoftInput(view)
}
