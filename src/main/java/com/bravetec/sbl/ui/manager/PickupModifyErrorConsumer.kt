/*
 * Handles Rx errors by printing each Throwable's stack trace, nothing else.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object PickupModifyErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
