/*
 * Singleton function that unwraps a BaseResponse by returning its BillSummary data field.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BillSummary

internal object BillPayListMapper : (BaseResponse<BillSummary>) -> BillSummary {
    override fun invoke(it: BaseResponse<BillSummary>): BillSummary = it.data
}
