/*
 * Accepts a list of OrderData and does nothing with it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.OrderData

object BatchListIgnoredResult : (ArrayList<OrderData>) -> Unit {
    override fun invoke(list: ArrayList<OrderData>) {

    }
}
