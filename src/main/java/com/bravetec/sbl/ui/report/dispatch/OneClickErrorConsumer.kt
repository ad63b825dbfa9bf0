/*
 * Handles stream errors only by printing each throwable's stack trace.
 */
package com.bravetec.sbl.ui.report.dispatch

import io.reactivex.rxjava3.functions.Consumer

object OneClickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
