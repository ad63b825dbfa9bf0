/*
 * Error consumer for FirstDialog's confirm clicks; it only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * FirstDialogSureErrorHandler: 首次弹窗点击确定-异常处理
 *
 */
object FirstDialogSureErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
