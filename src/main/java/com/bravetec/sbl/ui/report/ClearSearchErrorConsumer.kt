/*
 * Prints stack traces of errors raised by the clear-search click stream.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

object ClearSearchErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
