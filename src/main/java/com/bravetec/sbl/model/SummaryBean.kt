package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

/*
 * 数据模块：奶柜总览数据，包含有返回的奶柜集合
 */
data class SummaryBean(
    var cabinetId: String = "",
    var shopId: String = "",
    var cabinetNo: String = "",
    var cabinetName: String = "",
    var status: String = "",
    var type: String = "",
    var count: String = "",
    var items: MutableList<CupboardSummary> = mutableListOf()
) : BaseBean()
