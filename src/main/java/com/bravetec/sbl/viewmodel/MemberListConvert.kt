/*
 * Subclasses JsonConvert with its type argument set to a BaseResponse wrapping a ResponseModel of
 * MemberData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

class MemberListConvert : JsonConvert<BaseResponse<ResponseModel<MemberData>>>()
