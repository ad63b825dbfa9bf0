/*
 * Confirm-click handler for a price dialog that checks the new amount before closing the dialog.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText
import com.zenmevel.common.helper.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class PriceDialogSureConsumer(
    private val view: View,
    private val etNew: EditText,
    private val dialog: PriceDialog,
    private val onSure: (String) -> Unit,
    private val context: Context
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Null text becomes empty, and trimming turns "  12.5 " into "12.5" and a blank entry into
        // empty.
        val new = etNew.text?.trim()?.toString() ?: ""
        // Empty input shows a toast and leaves the dialog open.
        if (new.isEmpty()) {
            ToastUtil.shortToast(context, "请输入修改金额")
        } else {
            dialog.dismiss()
            onSure(new)
        }
    }

}
