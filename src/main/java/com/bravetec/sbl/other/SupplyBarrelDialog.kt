/*
 * A dialog that records a barrel-debt adjustment: it gathers a barrel type, a count and a memo,
 * then passes them to onSure. onCreateView inflates the layout, sets the title from type, and
 * wires three click streams, each throttled. The select row hands the barrel TextView and a
 * one-element array to onSelect. The dialog itself never writes that array, so the chosen type can
 * only arrive through onSelect. The sure button reads that slot and the count, then either shows a
 * toast or dismisses and reports.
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
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

/**
 * 修改桶
 */
class SupplyBarrelDialog(
    private val showContext: Context,
    private val type: Int,
    private val name: String,
    private val onSelect: (TextView, Array<String>) -> Unit = { _, _ -> },
    private val onCancel: () -> Unit = {},
    private val onSure: (String, String, String) -> Unit = { _, _, _ -> }
) : BaseDialog(showContext, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val contentView =
            LayoutInflater.from(showContext).inflate(R.layout.dialog_supply_barrel_input, null)
        val llSelect = ViewCompat.requireViewById<LinearLayout>(contentView, R.id.dialog_select)
        val tvTitle = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_title)
        val tvName = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_name)
        val tvBarrel = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_barrel)
        val tvNum = ViewCompat.requireViewById<EditText>(contentView, R.id.dialog_num)
        val tvMemo = ViewCompat.requireViewById<EditText>(contentView, R.id.dialog_memo)
        val tvCancel = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_cancel)
        val tvSure = ViewCompat.requireViewById<TextView>(contentView, R.id.dialog_sure)

        // Only 1 and 2 set a title; any other type keeps the title as inflated.
        when (type) {
            1 -> tvTitle.text = "增加欠桶"
            2 -> tvTitle.text = "减少欠桶"
        }
        tvName.text = name

        // Shared with onSelect so the callback can store the picked barrel type in slot 0; until
        // it does, the slot stays empty and sure is refused.
        val barrelArray = arrayOf("")

        // throttleFirst passes a tap and drops others within the next 1000 ms; taps at 0, 400 and
        // 1200 ms pass only 0 and 1200.
        llSelect.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                onSelect.invoke(tvBarrel, barrelArray)
            }, { it.printStackTrace() })

        tvCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The dialog is dismissed before onCancel runs, so the callback sees it already
                // closed.
                dismiss()
                onCancel.invoke()
            }, { it.printStackTrace() })

        tvSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val num = tvNum.text.toString().orEmpty()
                val memo = tvMemo.text.toString().orEmpty()
                // Checks run in order: a missing barrel type is reported before an empty count,
                // and only one toast shows per tap; the memo may be empty.
                when {
                    barrelArray[0].isEmpty() -> {
                        ToastUtil.shortToast(showContext, "请选择桶型")
                    }
                    num.isEmpty() -> {
                        ToastUtil.shortToast(showContext, "请输入调整数量")
                    }
                    else -> {
                        // Dismissing first means onSure fires once per accepted tap, with type,
                        // count and memo in that order.
                        dismiss()
                        onSure.invoke(barrelArray[0], num, memo)
                    }
                }
            }, { it.printStackTrace() })

        return contentView
    }
}
