/*
 * JsonConvert subclass fixed to the BaseResponse of ResponseModel of BarrelHandleData type, adding
 * no members.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

internal class HandleListParser :
    JsonConvert<BaseResponse<ResponseModel<BarrelHandleData>>>()
