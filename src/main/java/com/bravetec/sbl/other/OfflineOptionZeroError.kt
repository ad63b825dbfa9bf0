/*
 * Error consumer for the option-zero click stream, which prints the throwable's stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object OfflineOptionZeroError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
