/*
 * RxJava error handler; its only action is printing the stack trace.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

internal object OneClickErrorConsumer4 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
