package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterErrorConsumer : Consumer<Throwable> {

    /**
     * Only prints the trace. Supplying this keeps RxJava from raising
     * OnErrorNotImplementedException.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
