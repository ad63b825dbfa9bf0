/*
 * Binds a bucket's return-quantity EditText to its DispatchBucket. invoke fills the field from the
 * bean and installs a watcher, stored in the view's tag, that saves each edit to returnQuantity.
 * The watcher then calls the activity's calculateItem, whose block redraws the row's arrears,
 * repay and new totals from the bean.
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

internal class ReturnQuantityBinder(
    private val bean: DispatchBucket,
    private val activity: SPReportDispatchFirstActivity,
    private val injector: ViewInjector
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        // Remove the previous bind's watcher before setText, or the programmatic text change would
        // be saved into whichever bean that watcher holds.
        if (et.getTag() != null && et.getTag() is TextWatcher) {
            et.removeTextChangedListener((et.getTag() as TextWatcher))
        }
        et.setText(bean.returnQuantity.orEmpty("0"))
        et.setSelection(et.text.length)
        val tw: TextWatcher = object : _TextWatcher() {
            public override fun afterTextChanged(s: Editable) {
                bean.returnQuantity = s.toString()
                // returnQuantity is not a term here: the new total is borrow + back + arrears -
                // repay, with blanks or non-integers counted as 0, e.g. 4 + 0 + 2 - 1 = 5.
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
