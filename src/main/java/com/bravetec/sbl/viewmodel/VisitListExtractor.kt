/*
 * Returns the visit records held in a response's data field as the list result.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OfflineRecord

//返回列表数据
internal object VisitListExtractor : (BaseResponse<ArrayList<OfflineRecord>>) -> ArrayList<OfflineRecord> {
    override fun invoke(response: BaseResponse<ArrayList<OfflineRecord>>) = response.data
}
