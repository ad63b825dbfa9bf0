/*
 * Builds the ticket-count input dialog by inflating its layout, showing the given title and name,
 * and wiring the select, cancel and confirm views to click consumers. Each click stream uses
 * throttleFirst, so only the first click in any 1000 ms window is handled. The select and confirm
 * consumers share one single-element array that holds the max count. A limit that onSelect writes
 * into that array is the one the confirm check then enforces.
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
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class HsTicketDialog(
    private val context: Context,
    private val title: String,
    private val name: String,
    private val maxCount: Int,
    private val onSelect: (TextView, Array<Int>) -> Unit,
    private val onCancel: () -> Unit,
    private val minCount: Int,
    private val onSure: (String, String) -> Unit
) : BaseDialog(context, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tickets_input, null)
        val dialogSelect = ViewCompat.requireViewById<LinearLayout>(view, R.id.dialog_select)
        val dialogTitle = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
        val dialogName = ViewCompat.requireViewById<TextView>(view, R.id.dialog_name)
        val dialogNum = ViewCompat.requireViewById<EditText>(view, R.id.dialog_num)
        val dialogMemo = ViewCompat.requireViewById<EditText>(view, R.id.dialog_memo)
        val dialogCancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val dialogSure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)

        dialogTitle.text = title
        dialogName.text = name
        // Holds the max count, shared between onSelect and the sure check
        val mMaxArray = arrayOf(maxCount)

        // Select clicks pass the name view and the shared limit array to onSelect, which may
        // update either of them.
        dialogSelect.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                HsTicketSelectClickConsumer(
                    dialogSelect,
                    onSelect,
                    dialogName,
                    mMaxArray
                ),
                HsTicketSelectErrorConsumer
            )

        // Cancel clicks close this dialog before calling onCancel.
        dialogCancel.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                HsTicketCancelClickConsumer(
                    dialogCancel,
                    this,
                    onCancel
                ),
                HsTicketCancelErrorConsumer
            )

        // Confirm clicks read the count and memo fields and check the count against minCount and
        // the shared limit. The dialog closes only when the count passes both checks.
        dialogSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                HsTicketSureClickConsumer(
                    dialogSure,
                    dialogNum,
                    context,
                    minCount,
                    mMaxArray,
                    this,
                    onSure,
                    dialogMemo
                ),
                HsTicketSureErrorConsumer
            )

        return view
    }

}
