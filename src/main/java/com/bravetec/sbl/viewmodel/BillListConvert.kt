/*
 * Subclasses JacksonConvert with its type argument set to a BaseResponse holding an ArrayList of
 * GoodsData.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.bravetec.sbl.model.GoodsData

class BillListConvert : JacksonConvert<BaseResponse<ArrayList<GoodsData>>>() {

}
