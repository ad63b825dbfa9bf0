/*
 * Fixes JsonConvert's type parameter to BaseResponse<ArrayList<MasterData>> concretely.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.bravetec.sbl.model.MasterData

class MasterListConvert : JsonConvert<BaseResponse<ArrayList<MasterData>>>()
