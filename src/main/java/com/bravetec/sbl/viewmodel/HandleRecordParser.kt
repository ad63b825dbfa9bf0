/*
 * JsonConvert subclass fixed to the BaseResponse of ResponseModel of HandleData type, with no
 * added members.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.ResponseModel

internal class HandleRecordParser :
    JsonConvert<BaseResponse<ResponseModel<HandleData>>>()
