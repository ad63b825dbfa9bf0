/*
 * Sure-button click consumer for the manual-entry dialog. It checks the entered price and quantity
 * and hands both strings to onSure. A separate error consumer only prints the stack trace.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText

import com.zenmevel.common.helper.ToastUtil

import io.reactivex.rxjava3.functions.Consumer

/**
 * 确定点击: checks price (when editable) and quantity, then passes both to onSure.
 */
class ManualSureClick(
    private val view: View,
    private val dialogPrice: EditText,
    private val dialogNum: EditText,
    private val priceEnable: Boolean,
    private val ctx: Context,
    private val dialog: ManualDialog,
    private val onSure: (String, String) -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // A read-only price carries the " 元" suffix the dialog appended.
        val price = dialogPrice.text.toString().removeSuffix(" 元").trim()
        val num = dialogNum.text.toString().trim()
        // The checks run in order and stop at the first failure. The dialog stays open and only
        // that toast shows.
        when {
            // A read-only price may be empty and still pass. Neither value is checked as a number.
            priceEnable && price.isEmpty() -> ToastUtil.shortToast(ctx, "请输入价格")
            num.isEmpty() -> ToastUtil.shortToast(ctx, "请输入数量")
            else -> {
                dialog.dismiss()
                // The price reaches onSure without its suffix, so "12.5 元" becomes "12.5".
                onSure(price, num)
            }
        }
    }
}

object ManualSureError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
