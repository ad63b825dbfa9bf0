/*
 * Handles stream errors by printing the Throwable's stack trace, nothing more.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer1 : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
