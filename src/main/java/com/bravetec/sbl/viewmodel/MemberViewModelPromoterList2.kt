package com.bravetec.sbl.viewmodel

/**
 * Takes no input and does nothing when called.
 */
internal object MemberViewModelPromoterList2 : () -> Unit {
    override fun invoke() {
    }
}
