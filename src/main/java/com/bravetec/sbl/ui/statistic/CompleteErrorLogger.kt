/*
 * Rx error consumer that prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object CompleteErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
