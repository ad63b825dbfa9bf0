/*
 * Prints the stack trace of each error passed to it.
 */
package com.bravetec.sbl.ui.report_0537

import io.reactivex.rxjava3.functions.Consumer

object SearchSubmitError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
