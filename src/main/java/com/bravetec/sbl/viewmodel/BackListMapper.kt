/*
 * Singleton function that unwraps a BaseResponse by returning its data field, the ResponseModel of
 * BarrelHandleData itself, as is.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

internal object BackListMapper : (BaseResponse<ResponseModel<BarrelHandleData>>) -> ResponseModel<BarrelHandleData> {
    override fun invoke(it: BaseResponse<ResponseModel<BarrelHandleData>>): ResponseModel<BarrelHandleData> = it.data
}
