/*
 * Unwraps a BaseResponse to the GoodsData list it holds; its input type matches BillListConvert's
 * type argument.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.GoodsData

class BillListMapper : Function1<BaseResponse<ArrayList<GoodsData>>, ArrayList<GoodsData>> {

    /**
     * Hands back the response's own list object, not a copy.
     */
    override fun invoke(it: BaseResponse<ArrayList<GoodsData>>): ArrayList<GoodsData> {
        return it.data
    }
}
