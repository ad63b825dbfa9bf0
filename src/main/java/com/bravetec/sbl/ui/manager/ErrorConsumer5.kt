/*
 * Stream error handler that only prints the Throwable's stack trace.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer5 : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
