/*
 * Error consumer for the filter close stream; it only prints the stack trace.
 */
package com.bravetec.sbl.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object MemberFilterCloseError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
