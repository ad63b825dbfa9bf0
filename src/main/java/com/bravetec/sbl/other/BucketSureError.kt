/*
 * An error consumer for the confirm tap stream that only prints the stack trace.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

/**
 * 确定点击事件
 */
object BucketSureError : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
