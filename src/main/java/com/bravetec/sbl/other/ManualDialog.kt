/*
 * Builds a dialog that shows a name, a price field and a number field, and connects its cancel and
 * confirm buttons. onCreateView inflates the layout, fills the fields from the constructor values,
 * then subscribes ManualCancelClick and ManualSureClick to throttled click streams. priceEnable
 * decides whether the price can be edited or is shown read-only with a suffix.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class ManualDialog(
    private val ctx: Context,
    private val name: String,
    private val priceEnable: Boolean,
    private val defaultNum: String,
    private val price: String,
    private val onCancel: () -> Unit,
    private val onSure: (String, String) -> Unit
) : BaseDialog(ctx, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)

        // With a null root, the layout params declared on the layout's root view are not applied
        // at inflation.
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_manual_input, null)

        // requireViewById throws IllegalArgumentException if the layout lacks the id, so a missing
        // view fails here instead of later as null.
        val dialogName = ViewCompat.requireViewById<TextView>(view, R.id.dialog_name)
        val dialogPrice = ViewCompat.requireViewById<EditText>(view, R.id.dialog_price)
        val dialogNum = ViewCompat.requireViewById<EditText>(view, R.id.dialog_num)
        val dialogCancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val dialogSure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)

        dialogName.text = name

        // The filter is set before setText, so the editable preset price also passes through it.
        dialogPrice.filters = arrayOf(DecimalNumberFilter())

        // In editable mode the formatted price is the starting text, and the cursor is moved to
        // its end so typing continues after it.
        if (priceEnable) {
            dialogPrice.setText(price.formatDecimal())
            dialogPrice.setSelection(dialogPrice.text.length)
        } else {
            // Clearing the filters keeps the appended suffix from being run through
            // DecimalNumberFilter.
            dialogPrice.filters = emptyArray<InputFilter>()
            dialogPrice.setText(price.formatDecimal() + " 元")

            // With both focus flags off the field cannot take focus, so the suffixed text is
            // display-only.
            dialogPrice.isFocusableInTouchMode = false
            dialogPrice.isFocusable = false
        }

        // defaultNum is non-null, so this only tests for an empty string, and an empty value
        // leaves the field blank.
        if (!defaultNum.isNullOrEmpty()) {
            dialogNum.setText(defaultNum)
            dialogNum.setSelection(dialogNum.text.length)
        }

        // throttleFirst passes only the first click in each one-second window, so a fast double
        // tap dismisses and calls back once.
        dialogCancel.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(ManualCancelClick(dialogCancel, this, onCancel), ManualCancelError)

        // The confirm handler receives the EditText views themselves plus priceEnable, not their
        // current text.
        dialogSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(ManualSureClick(dialogSure, dialogPrice, dialogNum, priceEnable, ctx, this, onSure), ManualSureError)

        return view
    }

}
