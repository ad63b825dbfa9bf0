/*
 * Error handler for the confirm click stream that only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object HsTicketSureErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
