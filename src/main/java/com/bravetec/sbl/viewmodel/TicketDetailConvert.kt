/*
 * Fixes the JsonConvert type argument to BaseResponse<ResponseModel<TicketBarrelData>>, which is
 * the input type TicketDetailMapper expects.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

class TicketDetailConvert : JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>()
