/*
 * Strips only the outer BaseResponse from a parsed SendWorkerData response, so the caller gets the
 * ResponseModel itself rather than just its inner data list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.SendWorkerData

internal object ShipListMapper :
    (BaseResponse<ResponseModel<SendWorkerData>>) -> ResponseModel<SendWorkerData> {

    override fun invoke(it: BaseResponse<ResponseModel<SendWorkerData>>): ResponseModel<SendWorkerData> =
        it.data
}
