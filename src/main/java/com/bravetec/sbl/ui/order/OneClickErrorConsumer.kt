/*
 * Singleton RxJava error consumer that just prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.order

import io.reactivex.rxjava3.functions.Consumer

object OneClickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
