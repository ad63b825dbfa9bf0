/*
 * Error consumer that only prints the throwable's stack trace, nothing else.
 */
package com.bravetec.sbl.ui.goods

import io.reactivex.rxjava3.functions.Consumer

object InitLayoutErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
