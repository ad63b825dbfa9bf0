/*
 * Shared RxJava error consumer that prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
