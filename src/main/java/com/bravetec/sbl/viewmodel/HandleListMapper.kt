/*
 * Returns the response's data field, keeping the whole ResponseModel of BarrelHandleData rather
 * than only its list.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

internal object HandleListMapper :
    Function1<BaseResponse<ResponseModel<BarrelHandleData>>, ResponseModel<BarrelHandleData>> {
    override fun invoke(it: BaseResponse<ResponseModel<BarrelHandleData>>) = it.data
}
