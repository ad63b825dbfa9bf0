package com.bravetec.sbl.viewmodel

/**
 * No-argument no-op callback, so invoking it leaves all state untouched.
 */
internal object StatisticCommonViewModelGoodRecord2 : () -> Unit {
    override fun invoke() {}
}
