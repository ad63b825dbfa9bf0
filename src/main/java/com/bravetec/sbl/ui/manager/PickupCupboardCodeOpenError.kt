/*
 * Reports a failed open-door stream only by printing its stack trace.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object PickupCupboardCodeOpenError: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
