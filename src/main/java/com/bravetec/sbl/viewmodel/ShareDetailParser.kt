/*
 * JsonConvert subclass fixed to the BaseResponse of ResponseModel of MemberData type, with no
 * added members.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel

internal class ShareDetailParser :
    JsonConvert<BaseResponse<ResponseModel<MemberData>>>()
