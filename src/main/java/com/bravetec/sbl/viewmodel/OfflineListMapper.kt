/*
 * Mapper that unwraps the offline list response by returning the paged model's inner
 * BillWorkerData list itself, taken from the response's data field.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

internal object OfflineListMapper : (BaseResponse<ResponseModel<BillWorkerData>>) -> ArrayList<BillWorkerData> {
    override fun invoke(it: BaseResponse<ResponseModel<BillWorkerData>>): ArrayList<BillWorkerData> {
        return it.data.data
    }
}
