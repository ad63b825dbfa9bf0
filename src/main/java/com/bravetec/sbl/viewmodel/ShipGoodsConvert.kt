/*
 * Fixes the JsonConvert type argument to BaseResponse<ResponseModel<HomeContent>>, which is the
 * input type ShipGoodsMapper expects.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

class ShipGoodsConvert : JsonConvert<BaseResponse<ResponseModel<HomeContent>>>()
