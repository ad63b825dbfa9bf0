/*
 * RxJava error consumer that prints the throwable's stack trace and does nothing else.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * 搜索的错误
 */
object SearchErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
