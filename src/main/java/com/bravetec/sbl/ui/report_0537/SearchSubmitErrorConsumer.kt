/*
 * Error handler for the submit-click stream that only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_0537

import io.reactivex.rxjava3.functions.Consumer

object SearchSubmitErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
