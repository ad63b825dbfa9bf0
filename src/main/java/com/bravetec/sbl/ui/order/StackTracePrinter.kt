/*
 * An RxJava error consumer that prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.order

import io.reactivex.rxjava3.functions.Consumer

object StackTracePrinter : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = throwable.printStackTrace()
}
