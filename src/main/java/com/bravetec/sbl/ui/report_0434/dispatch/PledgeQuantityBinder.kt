/*
 * Binds a bucket's pledge-quantity EditText to its DispatchBucket. Each edit stores the quantity,
 * recomputes the pledge amount from the price and shows it in the money view. It then calls the
 * activity's calculateItem, whose block redraws the row's arrears, repay and new totals. As in the
 * other quantity binders, the watcher lives in the view's tag so a later bind removes it before
 * calling setText.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

internal class PledgeQuantityBinder(
    private val bean: DispatchBucket,
    private val injector: ViewInjector,
    private val activity: SPReportDispatchFirstActivity
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        // Without this removal, setText would fire the old watcher and overwrite the previous
        // bean's pledge quantity and pledge amount.
        if (et.getTag() != null && et.getTag() is TextWatcher) {
            et.removeTextChangedListener((et.getTag() as TextWatcher))
        }
        et.setText(bean.pledgeQuantity.orEmpty("0"))
        et.setSelection(et.text.length)
        val tw: TextWatcher = object : _TextWatcher() {
            public override fun afterTextChanged(s: Editable) {
                bean.pledgeQuantity = s.toString()
                // The pledge amount is price (parsed as a decimal) times pledge quantity (parsed
                // as an integer), with blank or unparsable values taken as 0; price 12.5 and
                // quantity 4 give 50.0 before formatDecimal. A decimal quantity such as 2.5 fails
                // toIntOrNull and yields an amount of 0.
                bean.pledge = (
                    (bean.price.takeUnless { it.isNullOrEmpty() }?.toDoubleOrNull() ?: 0.0) *
                            (bean.pledgeQuantity.takeUnless { it.isNullOrEmpty() }?.toIntOrNull()
                                ?: 0)
                ).formatDecimal()
                (injector.getView(R.id.item_bucket_money2) as TextView).text =
                    bean.pledge
                // Pledge quantity is not a term of the new total, which is borrow + back + arrears
                // - repay, with blanks counted as 0.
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
