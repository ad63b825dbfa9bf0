/*
 * JSON converter type that parses a response into a BaseResponse wrapping a paged ResponseModel of
 * MemberData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

class MemberShareListConvert : JsonConvert<BaseResponse<ResponseModel<MemberData>>>()
