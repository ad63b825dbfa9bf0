package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless Rx error consumer that prints each throwable's stack trace and swallows it.
 */
internal object SearchSubmitError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
