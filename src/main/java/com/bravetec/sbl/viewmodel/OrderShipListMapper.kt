/*
 * Unwraps a response holding a list of order map data, returning the list itself without copying
 * it.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderMapData

object OrderShipListMapper : (BaseResponse<ArrayList<OrderMapData>>) -> ArrayList<OrderMapData> {
    override fun invoke(response: BaseResponse<ArrayList<OrderMapData>>): ArrayList<OrderMapData> {
        return response.data
    }
}
