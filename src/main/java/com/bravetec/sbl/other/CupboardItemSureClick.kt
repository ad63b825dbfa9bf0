/*
 * Handles the confirm click: it checks the typed period, writes it into the shared list, closes
 * the dialog, then hands the list to onSure.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * CupboardItemSureClick: 寄存柜选择弹窗-确定
 *
 */
class CupboardItemSureClick(
    private val thisOneClick: View,
    private val etPeriod: EditText,
    private val context: Context,
    private val dataList: ArrayList<String>,
    private val dialog: CupboardItemDialog,
    private val onSure: (dataList: ArrayList<String>) -> Unit
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val sPeriod = etPeriod.text.toString().orEmpty()
        // Text that is not an integer counts as 0, so "abc", "0" and "-5" all show the toast and
        // keep the dialog open, while "30" passes.
        if ((sPeriod.toIntOrNull() ?: 0) <= 0) { // 商品保质期不能小于0
            ToastUtil.shortToast(context, "商品保质期不能小于0")
        } else {
            dataList[5] = sPeriod

            dialog.dismiss()
            onSure(dataList)
        }
    }

}
