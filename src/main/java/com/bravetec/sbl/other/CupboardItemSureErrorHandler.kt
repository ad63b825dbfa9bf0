/*
 * Error consumer for the confirm click stream; it only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * CupboardItemSureErrorHandler: 寄存柜选择弹窗-确定-异常处理
 *
 */
object CupboardItemSureErrorHandler : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
