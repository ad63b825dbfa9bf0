/*
 * A singleton function object of type (ResponseModel<SendWorkerData>) -> Unit, matching
 * ShipListMapper's output type.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.SendWorkerData

internal object ShipListConsumer : (ResponseModel<SendWorkerData>) -> Unit {

    override fun invoke(it: ResponseModel<SendWorkerData>) {

    }

}
