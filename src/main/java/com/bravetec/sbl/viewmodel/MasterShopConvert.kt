/*
 * Fixes JsonConvert's type parameter to BaseResponse<ResponseModel<MasterDatas>>, making the
 * nested type concrete.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.ResponseModel

class MasterShopConvert : JsonConvert<BaseResponse<ResponseModel<MasterDatas>>>()
