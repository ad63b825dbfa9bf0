/*
 * Prints the stack trace of each received throwable; nothing else happens.
 */
package com.bravetec.sbl.ui.report_029

import io.reactivex.rxjava3.functions.Consumer

object OneClickErrorLogger4 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
