/*
 * Supplies a fixed three-entry filter list whose first entry has an empty value and is the only
 * one flagged true.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

internal object TicketUsedFilterList : Function0<List<FilterData>> {
    override fun invoke() =
        listOf(
            FilterData("全部", "", "使用类型", true),
            FilterData("订单", "order", "订单"),
            FilterData("核销", "writeOff", "核销")
        )
}
