/*
 * RxJava error consumer that prints the throwable's stack trace and does nothing else.
 */
package com.bravetec.sbl.ui.manager

import io.reactivex.rxjava3.functions.Consumer

/**
 * 搜索的错误
 */
object SearchFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
