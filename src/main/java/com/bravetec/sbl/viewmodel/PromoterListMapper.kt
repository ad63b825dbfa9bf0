/*
 * Mapper that returns the response's data field, which here is the promoter list itself with no
 * paging wrapper.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.PromoterData

internal object PromoterListMapper : (BaseResponse<ArrayList<PromoterData>>) -> ArrayList<PromoterData> {
    override fun invoke(it: BaseResponse<ArrayList<PromoterData>>): ArrayList<PromoterData> {
        return it.data
    }
}
