package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterErrorConsumer : Consumer<Throwable> {
    /**
     * Errors from the click stream are only printed; the user sees nothing.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
