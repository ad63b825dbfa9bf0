/*
 * Shared RxJava error consumer that prints each throwable's stack trace.
 */
package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable>{
    override fun accept(it: Throwable) {
        // Prints to standard error, without rethrowing.
        it.printStackTrace()
    }
}
