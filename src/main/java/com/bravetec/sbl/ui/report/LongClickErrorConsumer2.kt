/*
 * RxJava error handler that prints the throwable's stack trace, nothing more.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

internal object LongClickErrorConsumer2 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
