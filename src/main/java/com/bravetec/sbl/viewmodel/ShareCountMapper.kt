/*
 * Returns the response's data field, keeping the whole ResponseModel of HomeContent instead of
 * only its list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object ShareCountMapper :
    Function1<BaseResponse<ResponseModel<HomeContent>>, ResponseModel<HomeContent>> {
    override fun invoke(it: BaseResponse<ResponseModel<HomeContent>>) = it.data
}
