/*
 * A second error consumer that likewise only prints the throwable's stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

internal object ItemClickErrorConsumer : Consumer<Throwable> {
    override fun accept(p: Throwable) {
        p.printStackTrace()
    }
}
