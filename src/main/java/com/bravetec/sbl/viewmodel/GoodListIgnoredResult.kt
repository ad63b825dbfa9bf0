/*
 * Singleton callback that accepts a ResponseModel of HomeContent and discards it unchanged.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ResponseModel

internal object GoodListIgnoredResult : (ResponseModel<HomeContent>) -> Unit {
    override fun invoke(it: ResponseModel<HomeContent>) {}
}
