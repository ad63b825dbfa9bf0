/*
 * Singleton callback that accepts a BillSummary and ignores it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BillSummary

internal object BillPayListIgnoredResult : (BillSummary) -> Unit {
    override fun invoke(it: BillSummary) {}
}
