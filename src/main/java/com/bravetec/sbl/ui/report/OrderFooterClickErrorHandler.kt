/*
 * Error consumer for the status-button click stream; it only prints the stack trace.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Throwable

internal object OrderFooterClickErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
