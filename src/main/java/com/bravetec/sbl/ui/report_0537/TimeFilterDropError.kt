/*
 * Logs each received error's stack trace and otherwise ignores it.
 */
package com.bravetec.sbl.ui.report_0537

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterDropError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
