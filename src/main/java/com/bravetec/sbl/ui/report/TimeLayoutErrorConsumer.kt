/*
 * Prints stack traces of errors raised by the time layout click stream.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

object TimeLayoutErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
