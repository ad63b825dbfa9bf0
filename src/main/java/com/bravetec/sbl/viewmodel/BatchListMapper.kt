/*
 * Returns the OrderData list reached through BaseResponse.data, an OrderModel, and then that
 * model's data.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderModel

object BatchListMapper : (BaseResponse<OrderModel>) -> ArrayList<OrderData> {
    override fun invoke(data: BaseResponse<OrderModel>): ArrayList<OrderData> = data.data.data
}
