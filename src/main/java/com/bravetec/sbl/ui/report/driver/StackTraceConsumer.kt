/*
 * Rx error handler that only prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.report.driver

import io.reactivex.rxjava3.functions.Consumer

object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
