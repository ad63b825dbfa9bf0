/*
 * Error handler for the loop dialog click stream, which only prints the stack trace.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * 桶管理页 - 显示循环弹窗点击异常
 */
object BarrelLoopErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
