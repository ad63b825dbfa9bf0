/*
 * Returns three fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class SourceFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // All three share "1" as the second argument, and the third carries a lowercase code
        // ("pc", "app", "applet") that tells them apart.
        return listOf(
            FilterData("后台添加", "1", "pc"),
            FilterData("APP添加", "1", "app"),
            FilterData("小程序", "1", "applet")
        )
    }

}
