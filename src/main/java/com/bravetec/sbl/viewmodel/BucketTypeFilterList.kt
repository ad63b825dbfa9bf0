/*
 * Supplies a fixed three-entry filter list; the first entry has an empty value and is the only one
 * given the extra true flag.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

internal object BucketTypeFilterList : Function0<List<FilterData>> {
    override fun invoke() =
        listOf(
            FilterData("全部", "", "操作类型", true),
            FilterData("押桶", "mortgage", "押桶"),
            FilterData("借桶", "borrow", "借桶")
        )
}
