/*
 * Derives a bucket's change and total quantities from its text fields, stores both on the bean as
 * strings, then calls back on the main thread.
 */
package com.bravetec.sbl.ui.report.invite

import com.bravetec.sbl.model.DispatchBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun computeBucketItem(bean: DispatchBucket, onNext: () -> Unit) {
    // Null, empty or non-integer text, such as "1.5", counts as 0.
    val q1 = if (bean.memo2.isNullOrEmpty()) 0 else bean.memo2?.toIntOrNull() ?: 0

    val p1 = if (bean.percent1.isNullOrEmpty()) 0 else bean.percent1?.toIntOrNull() ?: 0
    val p2 = if (bean.percent2.isNullOrEmpty()) 0 else bean.percent2?.toIntOrNull() ?: 0
    val p3 = if (bean.percent3.isNullOrEmpty()) 0 else bean.percent3?.toIntOrNull() ?: 0
    val p4 = if (bean.percent4.isNullOrEmpty()) 0 else bean.percent4?.toIntOrNull() ?: 0

    // percent2 counts as half a bucket, percent3 as a third
    val changeQuantity = p1 + (p2 / 2) + (p3 / 3) + p4

    // Division truncates: percent1 3, percent2 5, percent3 7 and percent4 1 give 8, and memo2 4
    // then makes the total 12.
    bean.transQuantity = "${changeQuantity}"

    var oldQuantity = if (bean.transQuantity.isNullOrEmpty()) 0 else bean.transQuantity?.toIntOrNull() ?: 0
    oldQuantity = oldQuantity + q1

    bean.returnQuantity = "${oldQuantity}"

    withContext(Dispatchers.Main) {
        onNext()
    }
}
