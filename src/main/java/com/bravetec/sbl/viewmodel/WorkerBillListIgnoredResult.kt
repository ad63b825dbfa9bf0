/*
 * Singleton callback that accepts a ResponseModel of BillWorkerData and discards it unchanged.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

internal object WorkerBillListIgnoredResult : (ResponseModel<BillWorkerData>) -> Unit {
    override fun invoke(it: ResponseModel<BillWorkerData>) {}
}
