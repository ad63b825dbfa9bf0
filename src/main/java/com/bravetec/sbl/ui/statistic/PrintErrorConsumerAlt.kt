/*
 * Rx error consumer that prints the stack trace of every throwable passed in.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object PrintErrorConsumerAlt : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
