package com.bravetec.sbl.viewmodel

/**
 * Takes no input and does nothing when called.
 */
internal object MemberViewModelShareList2 : () -> Unit {
    override fun invoke() {
    }
}
