/*
 * Unwraps a parsed response to its inner list by reading data.data, the same step MessageViewMode
 * performs inline in its map calls.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.WateralertData

import java.util.ArrayList

internal object WateralerListMapper : (@ParameterName("it") BaseResponse<ResponseModel<WateralertData>>) -> ArrayList<WateralertData> {
    override fun invoke(it: BaseResponse<ResponseModel<WateralertData>>): ArrayList<WateralertData> {
        return it.data.data
    }

}
