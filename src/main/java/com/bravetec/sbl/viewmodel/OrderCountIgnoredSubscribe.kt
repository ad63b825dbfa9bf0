/*
 * Accepts the Disposable handed to it and does nothing with it.
 */
package com.bravetec.sbl.viewmodel

import io.reactivex.disposables.Disposable

object OrderCountIgnoredSubscribe : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {

    }

}
