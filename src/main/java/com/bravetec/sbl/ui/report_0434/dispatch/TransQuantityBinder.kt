/*
 * Binds a bean's transQuantity to a reused EditText and stores each edit. It then calls the
 * activity's calculateItem with a block that redraws the row's arrears, repay and new-count views.
 * Any watcher left in the tag by an earlier binding is removed before setText, and the new one is
 * added after it. Refilling the field therefore neither writes into the old bean nor starts a
 * recalculation.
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

/**
 * 桶管理页 - 调桶数量绑定
 */
class TransQuantityBinder(
    private val bean: DispatchBucket,
    private val activity: SPReportDispatchFirstActivity,
    private val injector: ViewInjector
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        if (et.tag != null && et.tag is TextWatcher) {
            et.removeTextChangedListener(et.tag as TextWatcher)
        }
        et.setText(bean.transQuantity.orEmpty("0"))
        et.setSelection(et.text.length)
        val watcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.transQuantity = s.toString()
                // 调桶数量变化时重新计算，并刷新当前行欠桶/还桶/期末空桶数
                activity.calculateItem(bean) {
                    injector.getView<TextView>(R.id.item_bucket_qian).text = bean.arrearsQuantity
                    injector.getView<TextView>(R.id.item_bucket_huan).text = bean.repayQuantity
                    val tvNew = injector.getView<TextView>(R.id.item_bucket_new)
                    val start = bean.borrow?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val trans = bean.backQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val refunds = bean.arrearsQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val returns = bean.repayQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    // The new count is borrow + backQuantity + arrearsQuantity − repayQuantity,
                    // with each blank or non-integer value taken as 0; for example, 5 + 0 + 2 − 1
                    // shows 6.
                    tvNew.text = (start + trans + refunds - returns).toString()
                }
            }
        }
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }
}
