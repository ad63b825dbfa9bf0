/*
 * Binds the generic JsonConvert base to a BaseResponse wrapping a ResponseModel of HomeContent.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

class GoodListConvert : JsonConvert<BaseResponse<ResponseModel<HomeContent>>>()
