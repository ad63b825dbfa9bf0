/*
 * Unwraps the BaseResponse to its OrderModel, then returns that model's data list of OrderData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderModel
import java.util.ArrayList

internal object BillOrderMapper : (BaseResponse<OrderModel>) -> ArrayList<OrderData> {
    override fun invoke(it: BaseResponse<OrderModel>): ArrayList<OrderData> = it.data.data
}
