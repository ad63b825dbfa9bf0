/*
 * Handles an error from an RxJava stream by printing its stack trace.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceConsumer6 : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
