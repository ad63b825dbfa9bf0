/*
 * Shared RxJava error consumer that only prints each received throwable's stack trace.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * desc   : 配货变质失败回调
 */

object DispatchRottenErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
