package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler for click streams: prints the stack trace.
 */
object PrintStackTraceConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // The error is only printed; nothing is shown to the user.
        it.printStackTrace()
    }
}
