package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.ResponseModel

//返回类型指定
class WarnListResponseType : JsonConvert<BaseResponse<ResponseModel<BillWorkerData>>>()
