/*
 * Returns four fixed FilterData entries, built anew on each invoke; the second argument pairs them
 * as "1" or "2", the third tells each pair apart.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class BarrelFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        return listOf(
            FilterData("有押桶", "1", "1"),
            FilterData("无押桶", "1", "2"),
            FilterData("有借桶", "2", "1"),
            FilterData("无借桶", "2", "2")
        )
    }

}
