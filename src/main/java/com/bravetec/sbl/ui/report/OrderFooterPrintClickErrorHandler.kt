/*
 * Error consumer for the print-button click stream; it only prints the stack trace.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Throwable

internal object OrderFooterPrintClickErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
