/*
 * Binds the generic JsonConvert base to a BaseResponse wrapping a ResponseModel of BillWorkerData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

class WorkerBillListConvert : JsonConvert<BaseResponse<ResponseModel<BillWorkerData>>>()
