/*
 * Unwraps two levels: it takes the BaseResponse's data, a ResponseModel, then returns that model's
 * own data list of HandleData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.ResponseModel
import java.util.ArrayList

internal object BackRecordMapper : (BaseResponse<ResponseModel<HandleData>>) -> ArrayList<HandleData> {
    override fun invoke(it: BaseResponse<ResponseModel<HandleData>>): ArrayList<HandleData> = it.data.data
}
