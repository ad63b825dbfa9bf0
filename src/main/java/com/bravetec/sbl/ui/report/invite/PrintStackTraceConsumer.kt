/*
 * Singleton RxJava Consumer that prints the stack trace of each Throwable it receives.
 */
package com.bravetec.sbl.ui.report.invite

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
