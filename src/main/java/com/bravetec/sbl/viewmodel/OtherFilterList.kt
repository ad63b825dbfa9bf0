/*
 * Returns two fixed FilterData entries, built anew on each invoke.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData
import kotlin.collections.listOf

class OtherFilterList : Function0<List<FilterData>> {

    override fun invoke(): List<FilterData> {
        // The second argument is "1" and "2", so it tells the entries apart, while both share "1"
        // as the third.
        return listOf(
            FilterData("优惠券", "1", "1"),
            FilterData("备注", "2", "1")
        )
    }

}
