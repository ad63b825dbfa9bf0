/*
 * Subclasses JsonConvert with its type argument set to a BaseResponse wrapping a ResponseModel of
 * GoodsData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.ResponseModel

class ChangeListConvert : JsonConvert<BaseResponse<ResponseModel<GoodsData>>>() {

}
