/*
 * Fixes JacksonConvert's type parameter to BaseResponse<OrderModel> as a concrete subclass.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderModel

class OrderListConvert : JacksonConvert<BaseResponse<OrderModel>>()
