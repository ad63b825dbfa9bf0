/*
 * Unwraps two levels, returning only the data list inside the response's ResponseModel of
 * MemberData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

internal object ShareDetailMapper : Function1<BaseResponse<ResponseModel<MemberData>>, ArrayList<MemberData>> {
    override fun invoke(it: BaseResponse<ResponseModel<MemberData>>) = it.data.data
}
