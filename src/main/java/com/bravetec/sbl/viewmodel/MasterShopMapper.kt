/*
 * Returns the MasterDatas list reached through BaseResponse.data, a ResponseModel, and then that
 * model's own data.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.ResponseModel

object MasterShopMapper : (BaseResponse<ResponseModel<MasterDatas>>) -> ArrayList<MasterDatas> {
    override fun invoke(data: BaseResponse<ResponseModel<MasterDatas>>): ArrayList<MasterDatas> = data.data.data
}
