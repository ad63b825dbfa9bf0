/*
 * Shared Rx error consumer whose only action is printing the throwable's stack trace.
 */
package com.bravetec.sbl.ui.manual

import io.reactivex.rxjava3.functions.Consumer

object ManualEditOneClickError : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
