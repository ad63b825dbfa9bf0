/*
 * Error consumer for FirstDialog's cancel clicks; it only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * FirstDialogCancelErrorHandler: 首次弹窗点击取消-异常处理
 *
 */
object FirstDialogCancelErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
