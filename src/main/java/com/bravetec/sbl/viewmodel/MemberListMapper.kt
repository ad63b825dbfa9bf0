/*
 * Unwraps two layers of response to the MemberData list, matching MemberListConvert's type as
 * input.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

class MemberListMapper : Function1<BaseResponse<ResponseModel<MemberData>>, ArrayList<MemberData>> {

    /**
     * The first data is the ResponseModel inside the BaseResponse, and the second is the list
     * inside that model.
     */
    override fun invoke(it: BaseResponse<ResponseModel<MemberData>>): ArrayList<MemberData> {
        return it.data.data
    }
}
