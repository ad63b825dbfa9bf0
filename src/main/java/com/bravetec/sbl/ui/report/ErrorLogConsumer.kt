/*
 * An RxJava error consumer that prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

/**
 *    desc   : 错误日志处理
 */

object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
