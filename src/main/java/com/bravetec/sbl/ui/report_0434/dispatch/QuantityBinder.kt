/*
 * Binds a row's quantity field the same way the borrow field is bound. Editing is allowed only
 * when bean.show is true, and each edit recounts the row through calculateItem.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.slimadapter.holder.ViewInjector

class QuantityBinder(
    private val bean: DispatchBucket,
    private val activity: SPReportDispatchFirstActivity,
    private val injector: ViewInjector
) : ((android.widget.EditText) -> Unit) {

    override fun invoke(it: android.widget.EditText) {
        // Drop the watcher left on a recycled view before setting its text
        it.getTag()?.let { tag -> if (tag is TextWatcher) it.removeTextChangedListener(tag) }

        it.setText(bean.quantity.orEmpty("0"))
        it.setSelection(it.text.length)
        it.isEnabled = bean.show

        val watcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.quantity = s.toString()
                activity.calculateItem(bean) {
                    injector.getView<TextView>(R.id.item_bucket_qian).text = bean.arrearsQuantity
                    injector.getView<TextView>(R.id.item_bucket_huan).text = bean.repayQuantity
                    // Quantity affects this total only through arrears and repay. For example, if
                    // the recount was 1, adding 2 to quantity makes it 3, so arrears goes from 1
                    // to 3 and the shown total rises by 2.
                    injector.getView<TextView>(R.id.item_bucket_new).text = ((bean.borrow?.toIntOrNull() ?: 0) + (bean.backQuantity?.toIntOrNull() ?: 0) + (bean.arrearsQuantity?.toIntOrNull() ?: 0) - (bean.repayQuantity?.toIntOrNull() ?: 0)).toString()
                }
            }
        }
        it.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next bind of this recycled view can remove it.
        it.setTag(watcher)
    }
}
