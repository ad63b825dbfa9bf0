/*
 * Builds a stock adjustment dialog with a title chosen by type, shows name, and wires three
 * throttled click streams. The select row hands the reason label and a one-element array to
 * onSelect. Sure reads element 0 of that array and the two inputs, validates them, then dismisses
 * and calls onSure. Cancel dismisses the dialog, then calls onCancel.
 */
package com.bravetec.sbl.other

import android.annotation.SuppressLint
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
import com.zenmevel.common.helper.shortToast
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class StockDialog(
    private val dialogContext: Context,
    private val type: Int,
    private val name: String,
    private val onSelect: (TextView, Array<String>) -> Unit,
    private val onCancel: () -> Unit,
    private val onSure: (String, String, String) -> Unit,
) : BaseDialog(dialogContext, true) {

    /**
     * subscribe returns Disposables that are not stored, which the CheckResult lint would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(): View {
        widthScale(0.8f)

        val view = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_stock_input, null)

        val vgSelect = ViewCompat.requireViewById<LinearLayout>(view, R.id.dialog_select)
        val tvTitle = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
        val tvName = ViewCompat.requireViewById<TextView>(view, R.id.dialog_name)
        val tvReason = ViewCompat.requireViewById<TextView>(view, R.id.dialog_reason)
        val etNum = ViewCompat.requireViewById<EditText>(view, R.id.dialog_num)
        val etMemo = ViewCompat.requireViewById<EditText>(view, R.id.dialog_memo)
        val tvCancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val tvSure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)

        // Type 1 sets the add-stock title and 2 the reduce-stock title; any other value leaves the
        // title text unchanged.
        when (type) {
            1 -> tvTitle.text = "增加库存"
            2 -> tvTitle.text = "减少库存"
        }

        tvName.text = name

        // Holds the chosen reason at index 0. It starts empty, so sure is refused until onSelect
        // writes a non-empty value there.
        var reasonArr = arrayOf("")

        // throttleFirst lets through only the first click in each 1000 ms window, so taps at 0 ms
        // and 400 ms fire once. An error ends that stream.
        vgSelect.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ onSelect(tvReason, reasonArr) }, { it.printStackTrace() })

        tvCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ dismiss(); onCancel() }, { it.printStackTrace() })

        tvSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val num = etNum.text.toString().orEmpty()
                val memo = etMemo.text.toString().orEmpty()
                // Reason is checked before quantity, so with both empty only the reason prompt
                // shows. Memo may be empty.
                when {
                    reasonArr[0].isEmpty() -> shortToast(dialogContext, "请选择事由")
                    num.isEmpty() -> shortToast(dialogContext, "请输入数量")
                    else -> {
                        dismiss()
                        onSure(reasonArr[0], num, memo)
                    }
                }
            }, { it.printStackTrace() })

        return view
    }

}
