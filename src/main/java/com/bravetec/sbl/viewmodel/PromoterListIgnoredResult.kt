/*
 * No-op result callback that discards the mapped promoter list.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.PromoterData

internal object PromoterListIgnoredResult : (ArrayList<PromoterData>) -> Unit {
    override fun invoke(it: ArrayList<PromoterData>) {
    }
}
