package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class TradeFilterList : Function0<List<FilterData>> {

    /**
     * Both entries share second "1" and differ only in the third.
     */
    override fun invoke(): List<FilterData> {
        return listOf(
            FilterData("已交易", "1", "1"),
            FilterData("未交易", "1", "2")
        )
    }

}
