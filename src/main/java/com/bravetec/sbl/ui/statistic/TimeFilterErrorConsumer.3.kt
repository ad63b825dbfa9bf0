package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

object TimeFilterErrorConsumer: Consumer<Throwable> {

    /**
     * Errors are only printed. Nothing is shown to the user.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
