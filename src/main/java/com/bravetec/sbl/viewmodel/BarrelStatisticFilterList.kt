package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

/**
 * Only the first entry gets true and an empty key. A new list is built on every call.
 */
internal object BarrelStatisticFilterList : Function0<List<FilterData>> {
    override fun invoke() =
        listOf(
            FilterData("全部", "", "押桶统计", true),
            FilterData("空桶购买", "barrel", "空桶购买"),
            FilterData("订单买桶", "order", "订单买桶"),
            FilterData("商品买桶", "product", "商品买桶"),
            FilterData("人工押桶", "mortgage", "人工押桶"),
            FilterData("芝麻信用", "zhima", "芝麻信用")
        )
}
