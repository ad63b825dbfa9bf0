package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * Only prints the stack trace; the user is never shown the error.
 */
object SearchErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
