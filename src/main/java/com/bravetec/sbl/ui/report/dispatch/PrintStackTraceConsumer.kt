/*
 * RxJava error handler that only prints each Throwable's stack trace.
 */
package com.bravetec.sbl.ui.report.dispatch

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = it.printStackTrace()
}
