/*
 * Error consumer for the shop click stream; it only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object BatchSendShopErrorConsumer :  Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
