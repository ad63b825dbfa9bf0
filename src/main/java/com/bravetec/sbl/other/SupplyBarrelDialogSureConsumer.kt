/*
 * Validates a sure click for SupplyBarrelDialog. barrelArr[0] must be non-empty, and then the
 * quantity text must be too. Only when both pass is the dialog dismissed and onSure called.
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
private class SupplyBarrelDialogSureConsumer(
    private val view: View,
    private val etNum: EditText,
    private val etMemo: EditText,
    private val barrelArr: Array<String>,
    private val context: Context,
    private val dialog: SupplyBarrelDialog,
    private val onSure: (String, String, String) -> Unit
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val num = etNum.text.toString().orEmpty()
        val memo = etMemo.text.toString().orEmpty()
        // The brand check runs before the quantity check, so when both are empty only the
        // brand-type prompt shows. Memo is never checked and may be "".
        when {
            barrelArr[0].isEmpty() -> shortToast(context, "请选择品牌类型")
            num.isEmpty() -> shortToast(context, "请输入修改数量")
            else -> {
                dialog.dismiss()
                onSure(barrelArr[0], num, memo)
            }
        }
    }
}
