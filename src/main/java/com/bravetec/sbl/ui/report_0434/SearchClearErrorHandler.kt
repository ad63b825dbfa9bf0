/*
 * Prints the stack trace of any Throwable passed to this consumer.
 */
package com.bravetec.sbl.ui.report_0434

import io.reactivex.rxjava3.functions.Consumer

object SearchClearErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) = it.printStackTrace()

}
