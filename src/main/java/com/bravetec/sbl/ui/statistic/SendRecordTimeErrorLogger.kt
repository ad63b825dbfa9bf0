/*
 * Prints the stack trace of every throwable passed to this RxJava consumer.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object SendRecordTimeErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
