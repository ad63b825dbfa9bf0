/*
 * JSON converter type that parses a response into a BaseResponse wrapping a paged ResponseModel of
 * BillWorkerData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

class OfflineListConvert : JsonConvert<BaseResponse<ResponseModel<BillWorkerData>>>()
