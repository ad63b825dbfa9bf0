/*
 * Takes the nested response and returns the MasterData list found under two data levels:
 * BaseResponse.data holds a ResponseModel, whose data is the list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.ResponseModel

object AdminListMapper : (BaseResponse<ResponseModel<MasterData>>) -> ArrayList<MasterData> {
    override fun invoke(data: BaseResponse<ResponseModel<MasterData>>): ArrayList<MasterData> = data.data.data
}
