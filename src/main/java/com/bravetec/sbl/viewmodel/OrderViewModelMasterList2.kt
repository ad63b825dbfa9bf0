package com.bravetec.sbl.viewmodel

/**
 * No-argument completion callback; calling it has no side effects.
 */
object OrderViewModelMasterList2 : (() -> Unit) {
    override fun invoke() {
    }
}
