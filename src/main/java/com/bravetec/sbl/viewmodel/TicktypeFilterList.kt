/*
 * Supplies a fixed two-entry filter list with values "0" and "1", only the first flagged true.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

internal object TicktypeFilterList : Function0<List<FilterData>> {
    override fun invoke() =
        listOf(
            FilterData("电子水票", "0", "电子水票", true),
            FilterData("纸质水票", "1", "纸质水票")
        )
}
