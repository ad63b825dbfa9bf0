/*
 * Singleton function that unwraps a BaseResponse by returning its data field, the ResponseModel of
 * BillWorkerData, as is.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

internal object WorkerBillListMapper : (BaseResponse<ResponseModel<BillWorkerData>>) -> ResponseModel<BillWorkerData> {
    override fun invoke(it: BaseResponse<ResponseModel<BillWorkerData>>): ResponseModel<BillWorkerData> = it.data
}
