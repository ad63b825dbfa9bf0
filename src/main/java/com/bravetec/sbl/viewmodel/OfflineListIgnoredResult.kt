/*
 * No-op result callback that discards the mapped offline list.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BillWorkerData

internal object OfflineListIgnoredResult : (ArrayList<BillWorkerData>) -> Unit {
    override fun invoke(it: ArrayList<BillWorkerData>) {
    }
}
