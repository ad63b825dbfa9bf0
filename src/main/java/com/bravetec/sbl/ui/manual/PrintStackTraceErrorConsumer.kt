/*
 * RxJava error consumer that prints the stack trace of every throwable it receives.
 */
package com.bravetec.sbl.ui.manual

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
