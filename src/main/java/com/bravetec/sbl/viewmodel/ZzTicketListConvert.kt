package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ZzTicketBarrelData

/**
 * zzticketList 请求的响应转换器
 */
class ZzTicketListConvert :
    JsonConvert<BaseResponse<ResponseModel<ZzTicketBarrelData>>>()
