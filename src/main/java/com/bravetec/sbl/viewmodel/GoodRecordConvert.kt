/*
 * Binds the Jackson-based converter base to a BaseResponse wrapping an OrderModel.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.OrderModel

class GoodRecordConvert : JacksonConvert<BaseResponse<OrderModel>>()
