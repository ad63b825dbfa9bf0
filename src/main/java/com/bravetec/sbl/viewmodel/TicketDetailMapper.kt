/*
 * Unwraps a parsed BaseResponse<ResponseModel<TicketBarrelData>> into its TicketBarrelData list.
 * It reads data on the outer envelope and then data on the ResponseModel.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

internal object TicketDetailMapper :
    (BaseResponse<ResponseModel<TicketBarrelData>>) -> ArrayList<TicketBarrelData> {

    override fun invoke(it: BaseResponse<ResponseModel<TicketBarrelData>>): ArrayList<TicketBarrelData> =
        it.data.data
}
