package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx error consumer for check-image clicks that only prints the stack trace.
 */
object ToggleErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
