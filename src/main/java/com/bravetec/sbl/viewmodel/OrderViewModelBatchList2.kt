package com.bravetec.sbl.viewmodel

/**
 * No-argument completion callback; calling it has no side effects.
 */
object OrderViewModelBatchList2 : (() -> Unit) {
    override fun invoke() {
    }
}
