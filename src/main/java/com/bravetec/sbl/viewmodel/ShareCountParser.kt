/*
 * JsonConvert subclass fixed to the BaseResponse of ResponseModel of HomeContent type, adding no
 * members.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal class ShareCountParser :
    JsonConvert<BaseResponse<ResponseModel<HomeContent>>>()
