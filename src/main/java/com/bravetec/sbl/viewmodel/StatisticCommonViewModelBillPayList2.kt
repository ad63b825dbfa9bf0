package com.bravetec.sbl.viewmodel

/**
 * No-argument no-op callback, so invoking it produces no side effects.
 */
internal object StatisticCommonViewModelBillPayList2 : () -> Unit {
    override fun invoke() {}
}
