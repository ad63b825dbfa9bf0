/*
 * Select-stream error handler that prints the throwable's stack trace, nothing more.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

object CupboardSelectError : Consumer<Throwable> {
    override fun accept(t: Throwable) = t.printStackTrace()
}
