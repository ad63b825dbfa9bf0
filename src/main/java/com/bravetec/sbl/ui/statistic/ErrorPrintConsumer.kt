/*
 * Handles RxJava errors by printing each throwable's stack trace to standard error.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
