/*
 * Returns nine fixed FilterData entries, VIP0 through VIP8 in order, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class VipFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // All nine share "1" as the second argument, so only the third argument, the lowercase
        // form of the label such as "vip3" for "VIP3", tells them apart.
        return listOf(
            FilterData("VIP0", "1", "vip0"),
            FilterData("VIP1", "1", "vip1"),
            FilterData("VIP2", "1", "vip2"),
            FilterData("VIP3", "1", "vip3"),
            FilterData("VIP4", "1", "vip4"),
            FilterData("VIP5", "1", "vip5"),
            FilterData("VIP6", "1", "vip6"),
            FilterData("VIP7", "1", "vip7"),
            FilterData("VIP8", "1", "vip8")
        )
    }

}
