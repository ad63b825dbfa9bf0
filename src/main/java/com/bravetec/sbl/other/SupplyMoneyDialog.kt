/*
 * A dialog that records a money-debt adjustment: it gathers an amount and a memo, then passes them
 * to onSure. onCreateView inflates the layout, sets the title from type, and limits what the
 * amount field accepts. It then wires throttled cancel and sure clicks. Sure refuses an empty
 * amount with a toast; otherwise it dismisses and reports both strings. The memo is never checked,
 * so it may be empty.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

/**
 * 修改欠款
 */
class SupplyMoneyDialog(
    private val showContext: Context,
    private val type: Int,
    private val name: String,
    private val onCancel: () -> Unit = {},
    private val onSure: (String, String) -> Unit = { _, _ -> }
) : BaseDialog(showContext, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val contentView =
            LayoutInflater.from(showContext).inflate(R.layout.dialog_supply_money_input, null)
        val tvTitle = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_title)
        val tvName = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_name)
        val tvNum = ViewCompat.requireViewById<EditText>(contentView, R.id.dialog_num)
        val tvMemo = ViewCompat.requireViewById<EditText>(contentView, R.id.dialog_memo)
        val tvCancel = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_cancel)
        val tvSure = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_sure)

        // Only 1 and 2 set a title; any other type keeps the title as inflated.
        when (type) {
            1 -> tvTitle.text = "增加欠款"
            2 -> tvTitle.text = "减少欠款"
        }
        tvName.text = name

        // Assigning filters replaces any set in the layout; each edit passes through both filters
        // in array order.
        tvNum.filters = arrayOf<InputFilter>(
            DecimalNumberFilter(),
            NameLengthFilter(10)
        )

        // throttleFirst lets one tap through per 1000 ms window, so a double tap cancels once.
        tvCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                onCancel.invoke()
            }, { it.printStackTrace() })

        tvSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val num = tvNum.text.toString().orEmpty()
                val memo = tvMemo.text.toString().orEmpty()
                // An empty amount is the only case that is rejected; any text the filters let
                // through is accepted.
                when {
                    num.isEmpty() -> {
                        ToastUtil.shortToast(showContext, "请输入修改金额")
                    }
                    else -> {
                        // The dialog is dismissed before onSure runs, and onSure receives the
                        // amount and then the memo.
                        dismiss()
                        onSure.invoke(num, memo)
                    }
                }
            }, { it.printStackTrace() })

        return contentView
    }
}
