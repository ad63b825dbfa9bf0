package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

/**
 * ticketList 请求的响应转换器
 */
class TicketListConvert :
    JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>()
