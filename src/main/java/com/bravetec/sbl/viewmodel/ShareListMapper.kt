/*
 * Unwraps a parsed BaseResponse<ResponseModel<ShareWorkerData>> into its ShareWorkerData list. It
 * reads data on the outer envelope and then data on the ResponseModel.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ShareWorkerData

internal object ShareListMapper :
    (BaseResponse<ResponseModel<ShareWorkerData>>) -> ArrayList<ShareWorkerData> {

    override fun invoke(it: BaseResponse<ResponseModel<ShareWorkerData>>): ArrayList<ShareWorkerData> =
        it.data.data
}
