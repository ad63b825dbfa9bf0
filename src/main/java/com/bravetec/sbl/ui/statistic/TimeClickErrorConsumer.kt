/*
 * Stateless singleton RxJava consumer that prints each received error's stack trace.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object TimeClickErrorConsumer :
    Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
