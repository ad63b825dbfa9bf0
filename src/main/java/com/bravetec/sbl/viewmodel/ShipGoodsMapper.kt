/*
 * Strips only the outer BaseResponse, so the caller gets the ResponseModel<HomeContent> itself
 * rather than just its inner data list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object ShipGoodsMapper : (BaseResponse<ResponseModel<HomeContent>>) -> ResponseModel<HomeContent> {

    override fun invoke(it: BaseResponse<ResponseModel<HomeContent>>): ResponseModel<HomeContent> = it.data

}
