/*
 * Names a JSON converter type that parses a wrapped response holding WateralertData items.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.WateralertData

class WateralerListConverter : JsonConvert<BaseResponse<ResponseModel<WateralertData>>>()
