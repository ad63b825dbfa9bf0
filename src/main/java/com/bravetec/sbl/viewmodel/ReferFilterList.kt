/*
 * Returns two fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class ReferFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // Both share "1" as the second argument, and the third argument, "1" or "2", tells them
        // apart.
        return listOf(
            FilterData("无推荐人", "1", "1"),
            FilterData("有推荐人", "1", "2")
        )
    }

}
