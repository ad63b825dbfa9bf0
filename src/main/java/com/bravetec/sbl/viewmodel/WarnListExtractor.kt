/*
 * Unwraps a warn list response twice, returning the BillWorkerData list inside the inner
 * ResponseModel's data field.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

//返回列表数据
internal object WarnListExtractor :
    (BaseResponse<ResponseModel<BillWorkerData>>) -> ArrayList<BillWorkerData> {
    override fun invoke(response: BaseResponse<ResponseModel<BillWorkerData>>) = response.data.data
}
