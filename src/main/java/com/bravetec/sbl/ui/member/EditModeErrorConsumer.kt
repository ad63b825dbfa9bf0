/*
 * Rx error consumer that only prints the throwable's stack trace. Nothing is rethrown or shown.
 */
package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

object EditModeErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
