/*
 * An RxJava error consumer that writes each throwable's stack trace to standard error.
 */
package com.bravetec.sbl.ui.report

import io.reactivex.rxjava3.functions.Consumer

/**
 *    desc   : 错误日志处理
 */

object ErrorLogConsumerTwo : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
