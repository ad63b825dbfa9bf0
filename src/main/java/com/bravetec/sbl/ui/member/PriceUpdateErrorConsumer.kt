package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx error consumer for price-text clicks that only prints the stack trace.
 */
object PriceUpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
