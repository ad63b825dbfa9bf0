/*
 * Builds a new two-entry FilterData list on each call, with id "0" marked checked and id "1"
 * unchecked.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

object OrderTicktypeFilterList : (() -> List<FilterData>) {
    override fun invoke(): List<FilterData> {
        val list = listOf<FilterData>(
            FilterData(name = "全部", id = "0", hint = "全部", isChecked = true),
            FilterData(name = "预约", id = "1", hint = "预约")
        )
        return list
    }
}
