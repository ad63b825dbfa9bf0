/*
 * Handles a throttled confirm click for MemoDialog. It trims the input, rejects blank text unless
 * canEmpty is true, and otherwise dismisses the dialog and then passes the trimmed text to onSure.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText

import com.zenmevel.common.helper.ToastUtil

import io.reactivex.rxjava3.functions.Consumer

class MemoSureClick(
    private val view: View,
    private val input: EditText,
    private val canEmpty: Boolean,
    private val dialog: MemoDialog,
    private val onSure: (String) -> Unit,
    private val ctx: Context,
    private val hint: String
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val text = input.text.toString().trim()
        // Whitespace-only input trims to empty, so "   " is refused like "". The hint is shown as
        // a toast and the dialog stays open, while "  ab " reaches onSure as "ab".
        if (text.isEmpty() && !canEmpty) ToastUtil.shortToast(ctx, hint)
        else {
            dialog.dismiss()
            onSure(text)
        }
    }
}
