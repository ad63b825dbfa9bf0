/*
 * RxJava error consumer that prints the stack trace of each Throwable it receives.
 */
package com.bravetec.sbl.ui.report.dispatch

import io.reactivex.rxjava3.functions.Consumer

object ReportDispatchFirstLayoutErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
