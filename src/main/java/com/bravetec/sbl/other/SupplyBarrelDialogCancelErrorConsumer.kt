/*
 * Logs a cancel-stream error via printStackTrace; RxJava stops that stream afterwards.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * 取消点击异常
 */
private object SupplyBarrelDialogCancelErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
