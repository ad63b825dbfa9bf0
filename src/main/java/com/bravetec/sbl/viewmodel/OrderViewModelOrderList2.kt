package com.bravetec.sbl.viewmodel

/**
 * No-argument completion callback; calling it has no side effects.
 */
object OrderViewModelOrderList2 : (() -> Unit) {
    override fun invoke() {
    }
}
