/*
 * Prints each incoming error's stack trace; no other handling takes place.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer4 : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
