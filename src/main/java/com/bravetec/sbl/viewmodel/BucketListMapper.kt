/*
 * Unwraps two levels: it takes the BaseResponse's data, a ResponseModel, then returns that model's
 * own data list of BucketData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.ResponseModel
import java.util.ArrayList

internal object BucketListMapper : (BaseResponse<ResponseModel<BucketData>>) -> ArrayList<BucketData> {
    override fun invoke(it: BaseResponse<ResponseModel<BucketData>>): ArrayList<BucketData> = it.data.data
}
