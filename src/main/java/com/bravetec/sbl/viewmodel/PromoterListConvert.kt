/*
 * Jackson converter type that parses a response into a BaseResponse wrapping a plain list of
 * PromoterData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.PromoterData

class PromoterListConvert : JacksonConvert<BaseResponse<ArrayList<PromoterData>>>()
