/*
 * A singleton function object of type (ArrayList<OrderData>) -> Unit, matching ShipDetailMapper's
 * output type.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.OrderData

internal object ShipDetailConsumer : (ArrayList<OrderData>) -> Unit {

    override fun invoke(it: ArrayList<OrderData>) {

    }

}
