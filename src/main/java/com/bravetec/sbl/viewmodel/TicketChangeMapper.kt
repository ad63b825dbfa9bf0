/*
 * Strips only the outer BaseResponse from a parsed TicketChangeData response, so the caller gets
 * the ResponseModel itself rather than just its inner data list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketChangeData

internal object TicketChangeMapper :
    (BaseResponse<ResponseModel<TicketChangeData>>) -> ResponseModel<TicketChangeData> {

    override fun invoke(it: BaseResponse<ResponseModel<TicketChangeData>>): ResponseModel<TicketChangeData> =
        it.data
}
