/*
 * Maps a ticketList response to its data field, dropping the surrounding BaseResponse wrapper.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

// 取出响应中的数据部分
internal object TicketListMapper :
    (BaseResponse<ResponseModel<TicketBarrelData>>) -> ResponseModel<TicketBarrelData> {
    /**
     * Returns the inner ResponseModel whole, not just its data list.
     */
    override fun invoke(it: BaseResponse<ResponseModel<TicketBarrelData>>): ResponseModel<TicketBarrelData> = it.data
}
