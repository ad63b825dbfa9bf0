/*
 * Handles a Throwable by printing its stack trace, nothing else.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object ClearClickErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
