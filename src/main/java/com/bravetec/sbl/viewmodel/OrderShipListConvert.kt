/*
 * Declares the Jackson converter for a response holding a list of order map data.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderMapData

class OrderShipListConvert : JacksonConvert<BaseResponse<ArrayList<OrderMapData>>>()
