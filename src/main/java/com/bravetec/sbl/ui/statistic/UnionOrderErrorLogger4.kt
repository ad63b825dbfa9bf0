package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object UnionOrderErrorLogger4 : Consumer<Throwable> {

    /**
     * Only prints the stack trace; nothing is rethrown or shown.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
