package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.OfflineRecord

//返回类型指定
class VisitListResponseType : JsonConvert<BaseResponse<ArrayList<OfflineRecord>>>()
