/*
 * Returns BaseResponse.data directly, since here that field already is the MasterData list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MasterData

object MasterListMapper : (BaseResponse<ArrayList<MasterData>>) -> ArrayList<MasterData> {
    override fun invoke(data: BaseResponse<ArrayList<MasterData>>): ArrayList<MasterData> = data.data
}
