/*
 * Error handler for the search-clear stream that only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_023

import io.reactivex.rxjava3.functions.Consumer

object SearchClearErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
