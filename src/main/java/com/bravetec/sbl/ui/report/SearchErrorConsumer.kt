/*
 * Prints stack traces of errors raised by the search click stream.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

object SearchErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
