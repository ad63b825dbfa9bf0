/*
 * Error handler for the submit-button click stream; it only prints the stack trace.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

object SearchSubmitErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
