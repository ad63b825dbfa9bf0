/*
 * A singleton function object of type (ResponseModel<HomeContent>) -> Unit, matching
 * ShipGoodsMapper's output type.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object ShipGoodsConsumer : (ResponseModel<HomeContent>) -> Unit {

    override fun invoke(it: ResponseModel<HomeContent>) {

    }

}
