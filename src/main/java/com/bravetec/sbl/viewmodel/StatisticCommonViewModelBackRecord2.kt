package com.bravetec.sbl.viewmodel

/**
 * No-argument no-op callback, so invoking it has no side effects.
 */
internal object StatisticCommonViewModelBackRecord2 : () -> Unit {
    override fun invoke() {}
}
