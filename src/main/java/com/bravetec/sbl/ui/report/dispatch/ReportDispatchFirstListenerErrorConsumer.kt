/*
 * RxJava error consumer that writes each received Throwable's stack trace to standard error.
 */
package com.bravetec.sbl.ui.report.dispatch

import io.reactivex.rxjava3.functions.Consumer

object ReportDispatchFirstListenerErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
