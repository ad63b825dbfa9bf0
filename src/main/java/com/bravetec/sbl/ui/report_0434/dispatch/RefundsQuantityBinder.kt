/*
 * Binds a bean's refundsQuantity to a reused EditText and keeps the rest of the row in step as the
 * field is edited. Each edit stores the text, recomputes the refund amount from price and
 * quantity, and shows it. It then calls the activity's calculateItem with a block that redraws the
 * arrears, repay and new-count views from the bean. The watcher stored in the tag is removed
 * before rebinding, so it cannot write into a previously bound bean.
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

/**
 * 桶管理页 - 退桶数量绑定
 */
class RefundsQuantityBinder(
    private val bean: DispatchBucket,
    private val injector: ViewInjector,
    private val activity: SPReportDispatchFirstActivity
) : (EditText) -> Unit {
    override fun invoke(et: EditText) {
        if (et.tag != null && et.tag is TextWatcher) {
            et.removeTextChangedListener(et.tag as TextWatcher)
        }
        et.setText(bean.refundsQuantity.orEmpty("0"))
        et.setSelection(et.text.length)
        val watcher = object : _TextWatcher() {
            override fun afterTextChanged(s: Editable) {
                bean.refundsQuantity = s.toString()
                // 计算退桶商品总金额
                val unitPrice = bean.price?.takeIf { it.isNotEmpty() }?.toDoubleOrNull() ?: 0.0
                // Blank or non-integer text counts as 0. For example, price "2.5" with quantity
                // "4" gives 10.0 before formatDecimal, and a quantity of "1.5" gives 0.
                val qty = bean.refundsQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                bean.refunds = (unitPrice * qty).formatDecimal()
                val tvRefunds = injector.getView<TextView>(R.id.item_bucket_money4)
                tvRefunds.text = bean.refunds
                // 刷新当前行欠桶/还桶/期末空桶数
                activity.calculateItem(bean) {
                    injector.getView<TextView>(R.id.item_bucket_qian).text = bean.arrearsQuantity
                    injector.getView<TextView>(R.id.item_bucket_huan).text = bean.repayQuantity
                    val tvNew = injector.getView<TextView>(R.id.item_bucket_new)
                    val start = bean.borrow?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val trans = bean.backQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val refunds = bean.arrearsQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    val returns = bean.repayQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0
                    // Example: borrow 10, backQuantity 2, arrearsQuantity 3 and repayQuantity 4
                    // show 11, with blank or non-numeric fields taken as 0.
                    tvNew.text = (start + trans + refunds - returns).toString()
                }
            }
        }
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }
}
