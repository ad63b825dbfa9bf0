/*
 * Returns the OrderData list inside a parsed BaseResponse<OrderModel> as it is, without building
 * the header and footer rows that ShareOrdersMapper adds.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderModel

internal object ShipDetailMapper : (BaseResponse<OrderModel>) -> ArrayList<OrderData> {

    override fun invoke(it: BaseResponse<OrderModel>): ArrayList<OrderData> = it.data.data

}
