/*
 * Prints the stack trace of each Throwable handed to this RxJava error consumer.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

internal object BucketRecordSearchSubmitErrorLogger :
        Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
