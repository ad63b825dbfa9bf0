/*
 * Fixes the JacksonConvert type argument to BaseResponse<OrderModel>, which is the input type
 * ShareOrdersMapper expects.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderModel

class ShareOrdersConvert : JacksonConvert<BaseResponse<OrderModel>>()
