/*
 * Declares the Jackson converter that reads a warning-list response into an order model.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderModel

class OrderWarnListConvert : JacksonConvert<BaseResponse<OrderModel>>()
