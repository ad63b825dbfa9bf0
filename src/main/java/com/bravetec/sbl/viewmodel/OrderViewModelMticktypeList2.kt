package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

object OrderViewModelMticktypeList2 : (() -> List<FilterData>) {
    override fun invoke(): List<FilterData> {
        // Builds a fresh list on each call; the first entry, key "0", starts checked.
        val list = listOf<FilterData>(
            FilterData(value = "全部", label = "全部", key = "0", checked = true),
            FilterData(value = "预约", label = "预约", key = "1")
        )
        return list
    }
}
