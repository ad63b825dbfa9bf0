package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

/**
 * Only prints the stack trace. The failure is neither rethrown nor shown to the user.
 * Supplying this keeps RxJava from raising
 * OnErrorNotImplementedException.
 */
object TimeFilterErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
