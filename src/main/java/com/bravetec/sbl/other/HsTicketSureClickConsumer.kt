/*
 * Validates the entered ticket count when confirm is clicked. Empty input, a count below minCount,
 * or a count above maxArray[0] each shows a toast and leaves the dialog open. Otherwise the dialog
 * closes and onSure receives the raw count text and the trimmed memo.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText

import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil

import io.reactivex.rxjava3.functions.Consumer

class HsTicketSureClickConsumer(
    private val thisOneClick: View,
    private val etNum: EditText,
    private val context: Context,
    private val minCount: Int,
    private val maxArray: Array<Int>,
    private val dialog: HsTicketDialog,
    private val onSure: (String, String) -> Unit,
    private val etMemo: EditText
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val num = etNum.text.toString().orEmpty()
        when {
            num.isEmpty() -> ToastUtil.shortToast(context, "请输入水票数量")
            (num.toIntOrNull() ?: 0) < minCount -> ToastUtil.shortToast(context, "水票数量不能小于${minCount}张")
            // A limit of 0 or less turns off the upper bound, while a limit of 10 rejects "12".
            maxArray[0] > 0 && (num.toIntOrNull() ?: 0) > maxArray[0] -> ToastUtil.shortToast(context, "水票数量不能超过${maxArray[0]}张")
            else -> {
                dialog.dismiss()
                val memo = etMemo.text
                onSure(num, if (memo.isNullOrEmpty()) "" else memo.trim().toString())
            }
        }
    }
}
