/*
 * Adapts a no-argument callback into a function object that just runs it each time it is invoked.
 */
package com.bravetec.sbl.viewmodel

internal class GoodRecordFinally(private val onFinally: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onFinally()
    }
}
