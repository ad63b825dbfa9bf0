package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless Rx error consumer that only prints the stack trace of each error.
 */
internal object SearchClickError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
