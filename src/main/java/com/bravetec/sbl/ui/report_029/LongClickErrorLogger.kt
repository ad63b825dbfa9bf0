/*
 * Prints each received throwable's stack trace and otherwise ignores the error.
 */
package com.bravetec.sbl.ui.report_029

import io.reactivex.rxjava3.functions.Consumer

object LongClickErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
