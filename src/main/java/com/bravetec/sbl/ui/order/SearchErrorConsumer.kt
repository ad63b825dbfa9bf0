/*
 * Handles an RxJava error by printing its stack trace, and nothing more.
 */
package com.bravetec.sbl.ui.order

import io.reactivex.rxjava3.functions.Consumer

object SearchErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
