/*
 * Mapper that unwraps the member share response by returning the paged model's inner data list
 * itself, taken from the response's data field.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

internal object MemberShareListMapper : (BaseResponse<ResponseModel<MemberData>>) -> ArrayList<MemberData> {
    override fun invoke(it: BaseResponse<ResponseModel<MemberData>>): ArrayList<MemberData> {
        return it.data.data
    }
}
