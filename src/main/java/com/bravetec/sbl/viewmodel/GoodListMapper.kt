/*
 * Singleton function that unwraps a BaseResponse by returning its data field, the ResponseModel of
 * HomeContent, as is.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object GoodListMapper : (BaseResponse<ResponseModel<HomeContent>>) -> ResponseModel<HomeContent> {
    override fun invoke(it: BaseResponse<ResponseModel<HomeContent>>): ResponseModel<HomeContent> = it.data
}
