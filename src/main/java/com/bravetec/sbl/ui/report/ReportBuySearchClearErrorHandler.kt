/*
 * Prints the stack trace of any error it receives and does nothing more.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

object ReportBuySearchClearErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
