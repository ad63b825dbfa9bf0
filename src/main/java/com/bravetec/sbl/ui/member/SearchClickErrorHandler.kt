/*
 * Error consumer that only prints the Throwable's stack trace, nothing else.
 */
package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

object SearchClickErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
