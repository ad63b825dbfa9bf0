/*
 * Shared Rx error handler that prints the throwable's stack trace and does nothing else.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
