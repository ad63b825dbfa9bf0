/*
 * Handles errors from the save-click stream by printing their stack trace.
 */
package com.bravetec.sbl.ui.goods

import io.reactivex.rxjava3.functions.Consumer

object TacticsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
