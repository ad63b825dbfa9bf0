/*
 * Handles a stream error only by printing its stack trace.
 */
package com.bravetec.sbl.ui.report.dispatch

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
