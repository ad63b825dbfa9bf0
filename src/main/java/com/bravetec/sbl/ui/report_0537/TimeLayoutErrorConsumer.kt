/*
 * Error handler for the time-layout click stream that only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_0537

import io.reactivex.rxjava3.functions.Consumer

object TimeLayoutErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
