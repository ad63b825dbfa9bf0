/*
 * Error consumer for the filter stream that only prints the throwable's stack trace.
 */
package com.bravetec.sbl.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object FilterErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) = t.printStackTrace()

}
