/*
 * Subclasses JacksonConvert with its type argument set to a BaseResponse holding an OrderModel.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderModel

class MemberOrderConvert : JacksonConvert<BaseResponse<OrderModel>>()
