/*
 * Builds a dialog that shows a title, the current amount formatted by formatDecimal and an
 * optional hint row, and takes a new amount typed into a filtered field. onCreateView inflates the
 * layout and fills it from the constructor values. It then wires the cancel and confirm buttons to
 * consumer objects that receive the callbacks and this dialog. Clicks are throttled, so only the
 * first tap in each second reaches those consumers.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

/**
 * 金额弹窗
 */
class PriceDialog(
        private val ownerContext: Context,
        private val scale: Float,
        private val title: String,
        private val defaultValue: String,
        private val hint: String?,
        private val onCancel: () -> Unit,
        private val onSure: (value: String) -> Unit
) : BaseDialog(ownerContext, true) {

    /**
     * Each requireViewById throws if the inflated layout lacks that id, so the layout must contain
     * all seven views.
     */
    override fun onCreateView(): View {
        widthScale(scale)
        val view = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_member_change, null)
        val dialogTitle = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
        val dialogName = ViewCompat.requireViewById<TextView>(view, R.id.dialog_name)
        val dialogNameLl = ViewCompat.requireViewById<LinearLayout>(view, R.id.dialog_name_ll)
        val dialogOrigin = ViewCompat.requireViewById<TextView>(view, R.id.dialog_origin)
        val dialogNew = ViewCompat.requireViewById<EditText>(view, R.id.dialog_new)
        val dialogCancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val dialogSure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)

        dialogTitle.text = title
        dialogOrigin.text = FormatExtend.formatDecimal(defaultValue)
        // The hint row is made visible only for a non-null, non-empty hint; otherwise its
        // visibility stays as the layout sets it.
        if (!hint.isNullOrEmpty()) {
            dialogNameLl.visibility = View.VISIBLE
            dialogName.text = hint
        }

        // Typed text passes through DecimalNumberFilter before it reaches the field. Requesting
        // focus lets the user type at once.
        val mFilter = DecimalNumberFilter()
        dialogNew.filters = arrayOf(mFilter)
        dialogNew.requestFocus()

        // throttleFirst forwards a click and drops further clicks for the next 1000 ms, so a
        // double tap fires the consumer once. Stream errors go to PriceDialogErrorConsumer.
        dialogCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(PriceDialogCancelConsumer(dialogCancel, this, onCancel), PriceDialogErrorConsumer)
        // Confirm is throttled the same way; its consumer also receives the input field and the
        // owner context.
        dialogSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(PriceDialogSureConsumer(dialogSure, dialogNew, this, onSure, ownerContext), PriceDialogErrorConsumer)

        return view
    }

}
