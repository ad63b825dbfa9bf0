package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

/**
 * zzticketDetail 请求的响应转换器
 */
class ZzTicketDetailConvert :
    JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>()
