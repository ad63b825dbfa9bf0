/*
 * Singleton RxJava error consumer for goods statistics that handles any received throwable by
 * printing its stack trace.
 */
package com.bravetec.sbl.ui.statistic

import io.reactivex.rxjava3.functions.Consumer

/**
 * <pre>
 *      @describe  商品统计 | RxJava异常链异常捕获
 * </pre>
 */
object GoodsStatisticErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
