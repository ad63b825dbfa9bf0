/*
 * Returns three fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class TicketFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // Only the first entry, with second argument "0", passes true as a fourth argument; the
        // other two omit it, and their third argument repeats their label.
        return listOf(
            FilterData("全部", "0", "电子水票",true),
            FilterData("有电子水票", "1", "有电子水票"),
            FilterData("无电子水票", "2", "无电子水票")
        )
    }

}
