/*
 * A confirm-tap consumer that reads the count, deposit and remark fields and checks them. Only
 * when all checks pass does it dismiss the dialog and pass the three strings to onSure. If a check
 * fails, it shows a toast and leaves the dialog open.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.EditText
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * 确定点击事件
 */
class BucketSureClick(

    private val view: View,
    private val etNum: EditText,
    private val etMemo: EditText,
    private val etRemark: EditText,
    private val context: Context,
    private val type: Int,
    private val dialog: BucketDialog,
    private val onSure: (String, String, String) -> Unit

) : Consumer<Unit> {

    override fun accept(r: Unit) {
        val num = etNum.text.toString().orEmpty()
        val memo = etMemo.text.toString().orEmpty()
        val remark = etRemark.text.toString().orEmpty()
        // A count of only spaces is not empty, so it passes this check.
        if (num.isEmpty()) {
            ToastUtil.shortToast(context, "请输入桶数量")
        } else {
            // 类型不是2和4时，押金金额必填
            if (type != 2 && type != 4 && memo.isEmpty()) {
                ToastUtil.shortToast(context, "请输入押金金额")
            } else {
                // For example, with type 2, a count of "5" and an empty deposit, the code reaches
                // this line, and onSure receives "5", "" and the remark. The dialog is dismissed
                // before the callback runs.
                dialog.dismiss()
                onSure(num, memo, remark)
            }
        }
    }

}
