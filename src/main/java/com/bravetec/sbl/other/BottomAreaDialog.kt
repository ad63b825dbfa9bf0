/*
 * Builds the content view for a bottom dialog: it inflates a layout, shows the hint text, and
 * connects four tappable views to handler objects. Each tap stream is throttled, so only the first
 * tap in any one-second window reaches its handler, and errors go to a matching error consumer.
 * The first three handlers receive this dialog and onSelect, while the cancel handler receives
 * only the dialog.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BottomDialog
import java.util.concurrent.TimeUnit

/**
 * 底部弹窗
 */
class BottomAreaDialog(

    private val context: Context,
    private val hint: String,
    private val onSelect: (Int) -> Unit

) : BottomDialog(context) {

    override fun onCreateView(): View {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_master_area_edit, null)
        val dialogChange = view.findViewById<LinearLayout>(R.id.dialog_change)
        val dialogHint = view.findViewById<TextView>(R.id.dialog_hint)
        val dialogModify = view.findViewById<TextView>(R.id.dialog_modify)
        val dialogDelete = view.findViewById<TextView>(R.id.dialog_delete)
        val dialogCancel = view.findViewById<TextView>(R.id.dialog_cancel)

        dialogHint.text = hint

        // throttleFirst keeps the first tap and drops the rest for one second, so taps at 0 ms and
        // 400 ms run the handler once.
        dialogChange.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(BottomAreaFirstClick(dialogChange, this, onSelect), BottomAreaFirstError)

        dialogModify.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(BottomAreaSecondClick(dialogModify, this, onSelect), BottomAreaSecondError)

        dialogDelete.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(BottomAreaThirdClick(dialogDelete, this, onSelect), BottomAreaThirdError)

        dialogCancel.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(BottomAreaDismissClick(dialogCancel, this), BottomAreaDismissError)

        return view
    }

}
