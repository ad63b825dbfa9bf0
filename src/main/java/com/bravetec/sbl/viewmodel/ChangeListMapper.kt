/*
 * Unwraps two layers of response to the GoodsData list, matching ChangeListConvert's type as
 * input.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.ResponseModel

class ChangeListMapper : Function1<BaseResponse<ResponseModel<GoodsData>>, ArrayList<GoodsData>> {

    /**
     * The first data is the ResponseModel inside the BaseResponse, and the second is the list
     * inside that model.
     */
    override fun invoke(it: BaseResponse<ResponseModel<GoodsData>>): ArrayList<GoodsData> {
        return it.data.data
    }
}
