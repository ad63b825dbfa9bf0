/*
 * Fixes the JsonConvert type argument to BaseResponse<ResponseModel<ShareWorkerData>>, which is
 * the input type ShareListMapper expects.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ShareWorkerData

class ShareListConvert : JsonConvert<BaseResponse<ResponseModel<ShareWorkerData>>>()
