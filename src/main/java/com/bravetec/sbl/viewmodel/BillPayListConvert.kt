/*
 * Binds the Jackson-based converter base to a BaseResponse wrapping a BillSummary.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.BillSummary

class BillPayListConvert : JacksonConvert<BaseResponse<BillSummary>>()
