/*
 * Singleton callback that accepts a ResponseModel of BarrelHandleData and discards it unchanged.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BarrelHandleData
import com.bravetec.sbl.model.ResponseModel

internal object BackListIgnoredResult : (ResponseModel<BarrelHandleData>) -> Unit {
    override fun invoke(it: ResponseModel<BarrelHandleData>) {}
}
