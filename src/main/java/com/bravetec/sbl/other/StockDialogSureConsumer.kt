/*
 * Click consumer that repeats StockDialog's sure validation on the reason array and inputs it is
 * given. When the checks pass, it dismisses the dialog and then calls onSure.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText

import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.shortToast

import io.reactivex.rxjava3.functions.Consumer

/**
 * 确定点击
 */
private class StockDialogSureConsumer(
    private val view: View,
    private val etNum: EditText,
    private val etMemo: EditText,
    private val reasonArr: Array<String>,
    private val context: Context,
    private val dialog: StockDialog,
    private val onSure: (String, String, String) -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val num = etNum.text.toString().orEmpty()
        val memo = etMemo.text.toString().orEmpty()
        // With reason "" only the reason toast shows. With reason "a", num "3" and memo "", the
        // dialog closes and onSure gets ("a", "3", "").
        when {
            reasonArr[0].isEmpty() -> shortToast(context, "请选择事由")
            num.isEmpty() -> shortToast(context, "请输入数量")
            else -> {
                dialog.dismiss()
                onSure(reasonArr[0], num, memo)
            }
        }
    }
}
