/*
 * Builds a single-input dialog whose title, hint, width factor and input rules come from
 * constructor arguments. onCreateView inflates the layout and configures the field from the
 * inputType string, including whether default is shown at all. It then subscribes MemoCancelClick
 * and MemoSureClick to throttled clicks. canEmpty and hint are not used here and are passed on to
 * MemoSureClick, which decides whether the entered text is accepted.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class MemoDialog(
        private val ctx: Context,
        private val scale: Float,
        private val title: String,
        private val hint: String,
        private val inputType: String,
        private val default: String,
        private val onCancel: () -> Unit,
        private val canEmpty: Boolean,
        private val onSure: (String) -> Unit
) : BaseDialog(ctx, true) {

    override fun onCreateView(): View {
        // The width factor comes from the caller, unlike the fixed factor used by ManualDialog.
        widthScale(scale)

        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_single_input, null)

        val dialogTitle = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
        val dialogInput = ViewCompat.requireViewById<EditText>(view, R.id.dialog_input)
        val dialogCancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val dialogSure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)

        dialogTitle.text = title

        dialogInput.hint = hint

        // inputType picks the filters, keyboard and handling of default. Any string other than
        // these four matches no branch, which leaves the field without filters here and default
        // unshown.
        when (inputType) {
            "text" -> {
                dialogInput.filters = arrayOf(NameLengthFilter(20))
                if (!default.isNullOrEmpty()) {
                    dialogInput.setText(default)
                    dialogInput.setSelection(dialogInput.text.length)
                }
            }
            "longText" -> {
                // longText sets no filter here, so any default that is not empty is shown as
                // written.
                if (!default.isNullOrEmpty()) {
                    dialogInput.setText(default)
                    dialogInput.setSelection(dialogInput.text.length)
                }
            }
            "number" -> {
                dialogInput.filters = arrayOf(NameLengthFilter(5))
                // The key listener limits typed characters to digits and a minus sign.
                dialogInput.inputType = InputType.TYPE_CLASS_NUMBER
                dialogInput.keyListener = DigitsKeyListener.getInstance("0123456789-")
                // default is shown only when it parses to a non-zero Int. "007" gives 7 and is
                // shown as "007", while "0", "" or "abc" give 0 and leave the field empty so the
                // hint shows.
                val intValue = if (default.isNullOrEmpty()) 0 else default.toIntOrNull() ?: 0
                if (intValue != 0) {
                    dialogInput.setText(default)
                    dialogInput.setSelection(dialogInput.text.length)
                }
            }
            "double" -> {
                // The filters run in array order, DecimalNumberFilter before NameLengthFilter(8),
                // and the key listener accepts digits, minus and a dot.
                dialogInput.filters = arrayOf(DecimalNumberFilter(), NameLengthFilter(8))
                dialogInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                dialogInput.keyListener = DigitsKeyListener.getInstance("0123456789-.")
                // A default that parses to 0.0, such as "0.00", or does not parse leaves the field
                // empty. Otherwise the formatDecimal result is shown instead of the raw string.
                val doubleValue = if (default.isNullOrEmpty()) 0.0 else default.toDoubleOrNull() ?: 0.0
                if (doubleValue != 0.0) {
                    dialogInput.setText(default.formatDecimal())
                    dialogInput.setSelection(dialogInput.text.length)
                }
            }
        }

        // Focus goes to the input so entry can start as soon as the dialog appears.
        dialogInput.requestFocus()

        // throttleFirst drops further cancel taps within one second of the first.
        dialogCancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(MemoCancelClick(dialogCancel, this, onCancel), MemoCancelError)

        // MemoSureClick gets canEmpty and hint so it can reject blank input and use the hint as
        // the message.
        dialogSure.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(MemoSureClick(dialogSure, dialogInput, canEmpty, this, onSure, ctx, hint), MemoSureError)

        return view
    }

}
