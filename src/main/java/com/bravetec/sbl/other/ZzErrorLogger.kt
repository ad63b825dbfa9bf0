/*
 * Prints the stack trace of each Throwable it receives, as an RxJava Consumer.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object ZzErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) { it.printStackTrace() }
}
