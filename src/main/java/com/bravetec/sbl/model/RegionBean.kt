package com.bravetec.sbl.model

/**
 * 省市区 (assets province.json)
 */
data class RegionBean(
    var name: String = "",
    var code: String = "",
    var children: List<RegionBean> = listOf()
)
