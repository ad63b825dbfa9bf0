/*
 * Returns three fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class TypeFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {

        // Only the first entry passes true as a fourth argument and an empty second argument; the
        // others use "company" and "family" and repeat their label as the third argument.
        return listOf(
            FilterData("全部", "", "用户类型",true),
            FilterData("企业", "company", "企业"),
            FilterData("个人", "family", "个人")
        )
    }
}
