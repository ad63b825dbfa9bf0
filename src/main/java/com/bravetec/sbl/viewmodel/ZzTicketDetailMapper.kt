/*
 * Maps a zzticketDetail response straight to its list, two data levels deep.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TicketBarrelData

// 取出响应中的明细列表
internal object ZzTicketDetailMapper :
    (BaseResponse<ResponseModel<TicketBarrelData>>) -> ArrayList<TicketBarrelData> {
    /**
     * Unlike TicketListMapper, this drops the ResponseModel wrapper too.
     */
    override fun invoke(it: BaseResponse<ResponseModel<TicketBarrelData>>): ArrayList<TicketBarrelData> =
        it.data.data
}
