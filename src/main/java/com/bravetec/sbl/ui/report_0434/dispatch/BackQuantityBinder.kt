/*
 * Binds a bucket's back-quantity EditText to its DispatchBucket. invoke shows the bean's value,
 * then attaches a watcher that writes each edit back to the bean and calls the activity's
 * calculateItem. The block passed to calculateItem redraws the row's arrears, repay and new totals
 * from the bean. The watcher is kept in the view's tag so the next bind can remove it.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

internal class BackQuantityBinder(
    private val bean: DispatchBucket,
    private val activity: SPReportDispatchFirstActivity,
    private val injector: ViewInjector
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        // Remove the watcher from an earlier bind first, or setText below would fire it and write
        // this value into the bean that watcher was bound to.
        if (et.getTag() != null && et.getTag() is TextWatcher) {
            et.removeTextChangedListener((et.getTag() as TextWatcher))
        }
        et.setText(bean.backQuantity.orEmpty("0"))
        et.setSelection(et.text.length)
        val tw: TextWatcher = object : _TextWatcher() {
            public override fun afterTextChanged(s: Editable) {
                bean.backQuantity = s.toString()
                // The new total is borrow + back + arrears - repay, with each blank or non-integer
                // value counted as 0; for example, borrow 5, back 2, arrears 1 and repay 3 show 5.
                activity.calculateItem(bean) {
                    (injector.getView(R.id.item_bucket_qian) as TextView).text =
                        bean.arrearsQuantity
                    (injector.getView(R.id.item_bucket_huan) as TextView).text =
                        bean.repayQuantity
                    (injector.getView(R.id.item_bucket_new) as TextView).text =
                        ((bean.borrow.takeUnless { it.isNullOrEmpty() }?.toIntOrNull() ?: 0)
                                + (bean.backQuantity.takeUnless { it.isNullOrEmpty() }
                            ?.toIntOrNull() ?: 0)
                                + (bean.arrearsQuantity.takeUnless { it.isNullOrEmpty() }
                            ?.toIntOrNull() ?: 0)
                                - (bean.repayQuantity.takeUnless { it.isNullOrEmpty() }
                            ?.toIntOrNull() ?: 0)).toString()
                }
            }
        }
        et.addTextChangedListener(tw)
        et.setTag(tw)
    }
}
