package com.bravetec.sbl.ui.report_0434.dispatch

import androidx.lifecycle.lifecycleScope
import com.bravetec.sbl.model.DispatchBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Recounts arrears and repay for one row on the main thread; onNext then runs on the main thread.
 */
fun SPReportDispatchFirstActivity.calculateItem(
    bean: DispatchBucket, onNext: () -> Unit
) {
    lifecycleScope.launch(Dispatchers.Main) {
        // Empty, null or non-numeric counts are taken as zero.
        val backQuantity = bean.backQuantity?.toIntOrNull() ?: 0
        val quantity = bean.quantity?.toIntOrNull() ?: 0
        val returnQuantity = bean.returnQuantity?.toIntOrNull() ?: 0
        val pledgeQuantity = bean.pledgeQuantity?.toIntOrNull() ?: 0
        val refundsQuantity = bean.refundsQuantity?.toIntOrNull() ?: 0
        val transQuantity = bean.transQuantity?.toIntOrNull() ?: 0
        // E.g. quantity 10, return 2, back 3, pledge 1, refunds 0, trans 1 gives 3, so arrears "3"
        // and repay "0".
        val total = quantity - returnQuantity - backQuantity - pledgeQuantity + refundsQuantity - transQuantity

        // A positive balance is owed by the customer, a negative one is returned to them
        when {
            total > 0 -> {
                bean.arrearsQuantity = total.toString()
                bean.repayQuantity = "0"
            }
            total < 0 -> {
                bean.arrearsQuantity = "0"
                bean.repayQuantity = abs(total).toString()
            }
            else -> {
                bean.arrearsQuantity = "0"
                bean.repayQuantity = "0"
            }
        }

        withContext(Dispatchers.Main) {
            mTotalEvent.value = mList.size
            onNext()
        }
    }
}
