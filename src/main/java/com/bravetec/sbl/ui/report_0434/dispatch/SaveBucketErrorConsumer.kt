/*
 * Error handler for the save bucket click stream, which only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * 桶管理页 - 保存空桶点击异常
 */
object SaveBucketErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
