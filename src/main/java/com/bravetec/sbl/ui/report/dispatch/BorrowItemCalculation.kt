/*
 * Refreshes a row's arrears, repay and new labels after the borrow box changes; the arrears and
 * repay labels show the bean's strings unchanged, and the new label shows the computed balance.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 借空桶数量
 * */
class BorrowItemCalculation(
    private val injector: ViewInjector,
    private val bean: DispatchBucket
) : () -> Unit {

    override fun invoke() {
        val qian = injector.getView(R.id.item_bucket_qian) as TextView
        qian.text = bean.arrearsQuantity
        val huan = injector.getView(R.id.item_bucket_huan) as TextView
        huan.text = bean.repayQuantity
        val new = injector.getView(R.id.item_bucket_new) as TextView
        // Blank, null or non-numeric fields count as 0: borrow − adAdvanceStock + backQuantity +
        // arrearsQuantity − repayQuantity, so borrow 10, stock 2, back 0, arrears 3 and repay 1
        // give 10.
        new.text = (((bean.borrow?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0) //借
                - (bean.adAdvanceStock?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //广告预存
                + (bean.backQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //还
                + (bean.arrearsQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull()
            ?: 0) //累积欠量
                - (bean.repayQuantity?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0))).toString()//累积还量
    }

}
