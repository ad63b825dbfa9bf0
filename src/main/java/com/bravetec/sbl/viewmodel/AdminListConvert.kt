/*
 * Fixes JsonConvert's type parameter to BaseResponse<ResponseModel<MasterData>>, so this subclass
 * carries that nested type as a concrete class.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.ResponseModel

class AdminListConvert : JsonConvert<BaseResponse<ResponseModel<MasterData>>>()
