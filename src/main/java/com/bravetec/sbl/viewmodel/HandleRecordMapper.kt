/*
 * Unwraps two levels, returning only the data list inside the response's ResponseModel of
 * HandleData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.ResponseModel

internal object HandleRecordMapper : Function1<BaseResponse<ResponseModel<HandleData>>, ArrayList<HandleData>> {
    override fun invoke(it: BaseResponse<ResponseModel<HandleData>>) = it.data.data
}
