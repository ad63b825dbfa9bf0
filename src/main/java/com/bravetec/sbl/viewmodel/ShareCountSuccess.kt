/*
 * Success handler taking the unwrapped ResponseModel of HomeContent; its invoke performs no
 * action.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object ShareCountSuccess : Function1<ResponseModel<HomeContent>, Unit> {
    override fun invoke(it: ResponseModel<HomeContent>) {}
}
