/*
 * Fixes the JsonConvert type argument to BaseResponse<ResponseModel<SendWorkerData>>, which is the
 * input type ShipListMapper expects.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.SendWorkerData

class ShipListConvert : JsonConvert<BaseResponse<ResponseModel<SendWorkerData>>>()
