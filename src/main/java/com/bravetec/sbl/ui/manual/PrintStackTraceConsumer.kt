/*
 * Shared RxJava error consumer that prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.manual

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
