/*
 * Refreshes a row's three count labels from its DispatchBucket: the arrears and repay labels get
 * the bean's raw strings, and the new label gets a computed total.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 带回空桶数量
 * */
class BackItemCalculation(
    private val injector: ViewInjector,
    private val bean: DispatchBucket
) : () -> Unit {

    override fun invoke() {
        val qian = injector.getView(R.id.item_bucket_qian) as TextView
        qian.text = bean.arrearsQuantity
        val huan = injector.getView(R.id.item_bucket_huan) as TextView
        huan.text = bean.repayQuantity
        val new = injector.getView(R.id.item_bucket_new) as TextView
        // Each field that is null, empty or not an integer counts as 0; the total is borrow −
        // adAdvanceStock + backQuantity + arrearsQuantity − repayQuantity, e.g. 5 − 1 + 3 + 2 − 4
        // = 5.
        new.text = (((bean.borrow?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0)
                - (bean.adAdvanceStock?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //广告预存
                + (bean.backQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //还
                + (bean.arrearsQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //累积欠量
                - (bean.repayQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0))).toString()
    }

}
