/*
 * Accepts a list of any element type and does nothing with it.
 */
package com.bravetec.sbl.viewmodel

object OrderListIgnoredResult : (ArrayList<Any>) -> Unit {
    override fun invoke(data: ArrayList<Any>) {
    }
}
