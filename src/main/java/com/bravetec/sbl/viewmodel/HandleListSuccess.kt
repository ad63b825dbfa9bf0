/*
 * Success handler taking the unwrapped ResponseModel of BarrelHandleData; its invoke performs no
 * action.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

internal object HandleListSuccess : Function1<ResponseModel<BarrelHandleData>, Unit> {
    override fun invoke(it: ResponseModel<BarrelHandleData>) {}
}
