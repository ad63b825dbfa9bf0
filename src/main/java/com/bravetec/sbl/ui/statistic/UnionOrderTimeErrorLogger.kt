/*
 * An error consumer that prints the stack trace of each Throwable it receives.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object UnionOrderTimeErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
