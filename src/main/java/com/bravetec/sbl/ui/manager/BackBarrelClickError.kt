package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless Rx error consumer that only prints each throwable's stack trace.
 */
internal object BackBarrelClickError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
