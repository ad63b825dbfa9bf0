/*
 * Collects a paper water-ticket count and a memo, checks the count against the bounds it was built
 * with, and hands both to onSure. Both buttons are click streams throttled to one event per
 * second. Cancel goes through ZzOneClickCancel. Errors from either stream go to ZzErrorLogger.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.databinding.DialogTicketsInputBinding
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

/**
 * 纸质水票数量: asks for a count between minCount and maxCount (0 = no upper limit) and a memo.
 */
class ZzTicketDialog(
    private val context: Context,
    private val title: String,
    private val name: String,
    private val maxCount: Int,
    private val onCancel: () -> Unit,
    private val minCount: Int,
    private val onSure: (String, String) -> Unit
) : BaseDialog(context, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val binding = DialogTicketsInputBinding.inflate(LayoutInflater.from(context))
        binding.dialogTitle.text = title
        binding.dialogName.text = name

        binding.dialogCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(ZzOneClickCancel(binding.dialogCancel, this, onCancel), ZzErrorLogger)

        // throttleFirst keeps only the first tap in each 1000 ms window, so a quick double tap on
        // 确定 is handled once.
        binding.dialogSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            val num = binding.dialogNum.text.toString()
            // Text that does not parse as an Int, including a number too large for Int, counts as
            // 0. It is then rejected only if minCount is above 0.
            val count = num.toIntOrNull() ?: 0
            // Checks run in order, and the first failing one shows its toast and leaves the dialog
            // open. Example with minCount 1 and maxCount 10: "" hits the first branch, "0" the
            // second and "12" the third. With maxCount 0, "12" passes.
            when {
                num.isEmpty() -> ToastUtil.shortToast(context, "请输入水票数量")
                count < minCount -> ToastUtil.shortToast(context, "水票数量不能小于${minCount}张")
                maxCount > 0 && count > maxCount -> ToastUtil.shortToast(context, "水票数量不能超过${maxCount}张")
                else -> {
                    // The dialog closes before onSure runs. onSure gets the raw entered text
                    // rather than the parsed count, and the memo with surrounding whitespace
                    // trimmed.
                    dismiss()
                    onSure(num, binding.dialogMemo.text.trim().toString())
                }
            }
        }, ZzErrorLogger)

        return binding.root
    }
}
