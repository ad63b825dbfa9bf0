/*
 * Prints the stack trace of every Throwable this consumer receives.
 */
package com.bravetec.sbl.ui.report_0434

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) = it.printStackTrace()

}
