package com.bravetec.sbl.model

/**
 * 门店列表
 */
data class ShopModel(
    var recordsTotal: String = "0",
    var data: ArrayList<MasterDatas> = arrayListOf()
)
