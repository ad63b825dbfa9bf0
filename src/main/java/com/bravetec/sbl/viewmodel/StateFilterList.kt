/*
 * Returns three fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class StateFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // Each entry has its own second argument, "1" to "3", while all share "1" as the third, so
        // the second argument alone tells them apart.
        return listOf(
            FilterData("记账会员", "1", "1"),
            FilterData("改价会员", "2", "1"),
            FilterData("自动派单", "3", "1")
        )
    }

}
