/*
 * Builds the first-start hint dialog at 80% of the screen width. It wires the cancel and agree
 * buttons to click consumers that receive the view, the dialog and the matching callback. Each
 * button's click stream has its own error consumer.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.databinding.DialogFirstHintBinding
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

/**
 * 首次安装提示: the hint shown on first start, with cancel and agree buttons.
 */
class FirstDialog(
    private val context: Context,
    private val onCancel: () -> Unit,
    private val onSure: () -> Unit
) : BaseDialog(context, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val binding = DialogFirstHintBinding.inflate(LayoutInflater.from(context))

        // throttleFirst passes only the first tap in each 1000 ms window, so a double tap fires
        // the callback once.
        binding.dialogCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(FirstDialogCancelClick(binding.dialogCancel, this, onCancel), FirstDialogCancelErrorHandler)
        binding.dialogSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(FirstDialogSureClick(binding.dialogSure, this, onSure), FirstDialogSureErrorHandler)

        return binding.root
    }
}
