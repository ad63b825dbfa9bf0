/*
 * Binds the generic JsonConvert base to a BaseResponse wrapping a ResponseModel of HandleData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.ResponseModel

class BackRecordConvert : JsonConvert<BaseResponse<ResponseModel<HandleData>>>()
