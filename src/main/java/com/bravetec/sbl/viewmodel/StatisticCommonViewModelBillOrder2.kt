package com.bravetec.sbl.viewmodel

/**
 * No-argument no-op callback, so calling it leaves all state untouched.
 */
internal object StatisticCommonViewModelBillOrder2 : () -> Unit {
    override fun invoke() {}
}
