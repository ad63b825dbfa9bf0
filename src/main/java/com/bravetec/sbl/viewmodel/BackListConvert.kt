/*
 * Binds the generic JsonConvert base to a BaseResponse wrapping a ResponseModel of
 * BarrelHandleData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

class BackListConvert : JsonConvert<BaseResponse<ResponseModel<BarrelHandleData>>>()
