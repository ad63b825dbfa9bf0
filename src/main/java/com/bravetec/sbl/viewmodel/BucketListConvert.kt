/*
 * Binds the generic JsonConvert base to a BaseResponse wrapping a ResponseModel of BucketData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.ResponseModel

class BucketListConvert : JsonConvert<BaseResponse<ResponseModel<BucketData>>>()
