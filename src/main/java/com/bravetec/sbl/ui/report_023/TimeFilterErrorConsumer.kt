/*
 * Error handler for the time-filter click stream that only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_023

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
