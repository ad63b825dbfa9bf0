/*
 * Prints a select-stream error's stack trace; the stream ends after the error.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * 选择点击异常
 */
private object SupplyBarrelDialogSelectErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
