/*
 * Binds a row's EditText to the bucket's borrow quantity: the field is filled from the bean, and a
 * watcher copies every edit back, has the activity recalculate the item and updates the row's
 * arrears, repay and new-stock views. Storing the watcher in the view's tag lets the next bind of
 * a recycled view remove it first.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

class BorrowInputSetup(
    private val bean: DispatchBucket,
    private val activity: ReportEndFirstActivity,
    private val injector: ViewInjector
) : (EditText) -> Unit {
    override fun invoke(it: EditText) {
        // The tag holds the watcher attached last time, so a reused view drops it first
        if (it.tag is TextWatcher)
            it.removeTextChangedListener(it.tag as TextWatcher)
        // The old watcher is gone by now, so this setText cannot write into the bean of the row
        // the view showed before.
        it.setText(bean.borrow.orEmpty("0"))
        it.setSelection(it.text.length)

        val mTextWatcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.borrow = s.toString()
                activity.calculateItem(bean) {
                    // Typing "12" with adAdvanceStock 2, back 0, arrears 0 and repay 5 gives new
                    // stock 12 − 2 + 0 + 0 − 5 = 5.
                    injector.getView<TextView>(R.id.item_bucket_qian).text = bean.arrearsQuantity
                    injector.getView<TextView>(R.id.item_bucket_huan).text = bean.repayQuantity
                    // Empty or non-numeric quantities count as 0
                    injector.getView<TextView>(R.id.item_bucket_new).text =
                        (bean.borrow.let { value -> if (value.isNullOrEmpty()) 0 else value.toIntOrNull() ?: 0 } -
                                bean.adAdvanceStock.let { value -> if (value.isNullOrEmpty()) 0 else value.toIntOrNull() ?: 0 } +
                                bean.backQuantity.let { value -> if (value.isNullOrEmpty()) 0 else value.toIntOrNull() ?: 0 } +
                                bean.arrearsQuantity.let { value -> if (value.isNullOrEmpty()) 0 else value.toIntOrNull() ?: 0 } -
                                bean.repayQuantity.let { value -> if (value.isNullOrEmpty()) 0 else value.toIntOrNull() ?: 0 }).toString()
                }
            }
        }

        // Attached after setText, so the initial fill does not count as an edit.
        it.addTextChangedListener(mTextWatcher)
        it.tag = mTextWatcher
    }
}
