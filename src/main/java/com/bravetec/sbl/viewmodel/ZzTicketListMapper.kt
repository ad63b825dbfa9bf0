/*
 * Maps a zzticketList response to its data field, removing the BaseResponse wrapper.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ZzTicketBarrelData

// 取出响应中的数据部分
internal object ZzTicketListMapper :
    (BaseResponse<ResponseModel<ZzTicketBarrelData>>) -> ResponseModel<ZzTicketBarrelData> {
    /**
     * Keeps the whole ResponseModel, as TicketListMapper does for its own type.
     */
    override fun invoke(it: BaseResponse<ResponseModel<ZzTicketBarrelData>>): ResponseModel<ZzTicketBarrelData> =
        it.data
}
